package com.velvinex.vectorfizzbuzz;

/**
 * Draws text as line segments built from a stroke font, one vertex per glyph point. The text is
 * split at '|' into at most 15 lines.
 */
class LabelRenderer extends Emitter
{
	TextLine [ ] lines;

	String defaultText;
	String currentText;
	AsciiTable font;
	int lastLineIndex;
	float fontSize;
	float lineSpacingPercent;
	float lineGap;
	float textWidth;
	float textHeight;
	float maxLineWidth;
	int maxCharsPerLine;
	
	int vertexCount, indexCount;

	// alignment
	int horizontalAlign; // left, center or right
	int verticalAlign; // above, middle, or below
	
	/**
	 * Scales the laid-out text to fit inside the target, less padding on every side, then aligns
	 * it. It works in place on the vertices from the last layoutText, so a second call without a
	 * new layout moves them again.
	 */
	void fitToSize( float targetWidth, float targetHeight, float padding, float [ ] scale )
	{
		// textWidth is the width of a full line of maxCharsPerLine characters, not of the longest
		// actual line. A zero textWidth or textHeight gives an infinite ratio.
		float widthRatio = ( targetWidth - ( padding * 2.0f ) ) / textWidth;
		float heightRatio = ( targetHeight - ( padding * 2.0f ) ) / textHeight;
		// The smaller ratio wins so that both sides fit. A 200×100 target with padding 10 and
		// 90×30 text gives 180/90 = 2 and 80/30 ≈ 2.67, so the scale is 2.
		float scaleRatio = ( heightRatio < widthRatio ) ? heightRatio : widthRatio;
		
		int clearCount = scene.vertexCount;
		
		textWidth *= scaleRatio;
		maxLineWidth *= scaleRatio;
		textHeight *= scaleRatio;
		for ( int i = 0; i <= lastLineIndex; i++ )
		{			
			lines[ i ].width *= scaleRatio;
		}
		
		for ( int i = 0; i < clearCount; i++ )
		{			
			scene.vertices[ i ][ 0 ] *= scaleRatio;
			scene.vertices[ i ][ 1 ] *= scaleRatio;
		}
		
		float halfTargetWidth = targetWidth / 2.0f;
		float halfTargetHeight = targetHeight / 2.0f;
		float halfTextHeight = textHeight / 2.0f;
		
		// Laid-out text runs from y = 0 at the last line up to about textHeight. -1 puts y = 0 at
		// the lower padded edge, 0 centres the block on y = 0, and 1 puts its top at the upper
		// padded edge.
		switch ( verticalAlign )

		{

			case -1:
				for ( int i = 0; i < clearCount; i++ )
				{
					scene.vertices[ i ][ 1 ] -= ( halfTargetHeight - padding );
				}
				break;
			case 0:
				for ( int i = 0; i < clearCount; i++ )
				{
					scene.vertices[ i ][ 1 ] -= ( halfTextHeight );
				}
				break;
			case 1:
				for ( int i = 0; i < clearCount; i++ )
				{
					scene.vertices[ i ][ 1 ] += ( halfTargetHeight - padding - textHeight );
				}
				break;
		}
		
		// Each line is shifted by its own width over its own vertex range. An empty line has
		// endIndex below startIndex, so its loop does nothing.
		for ( int i = 0; i <= lastLineIndex; i++ )
		{
			float halfLineWidth = lines[ i ].width / 2.0f;
			
			switch ( horizontalAlign )

			{

				case -1:
					for ( int j = lines[ i ].startIndex; j <= lines[ i ].endIndex; j++ )
					{
						scene.vertices[ j ][ 0 ] -= ( halfTargetWidth - padding );
					}
					break;
				case 0:
					for ( int j = lines[ i ].startIndex; j <= lines[ i ].endIndex; j++ )
					{
						scene.vertices[ j ][ 0 ] -= ( halfLineWidth );
					}
					break;
				case 1:
					for ( int j = lines[ i ].startIndex; j <= lines[ i ].endIndex; j++ )
					{
						scene.vertices[ j ][ 0 ] += ( halfTargetWidth - padding - lines[ i ].width );
					}
					break;
			}
		}
		
		// The offsets above are in target units, so dividing each axis by its scale entry has to
		// come last. These entries must be nonzero.
		for ( int i = 0; i < clearCount; i++ )
		{
			scene.vertices[ i ][ 0 ] /= scale[ 0 ];
			scene.vertices[ i ][ 1 ] /= scale[ 1 ];
			scene.vertices[ i ][ 2 ] /= scale[ 2 ];
		}
	}
	
	/**
	 * Full layout that also sets the sprite color to c.
	 */
	void setText( String s, int hAlign, int vAlign, int c, int maxChars, float lineSpaceP, AsciiTable f )
	{
		layoutText( s, hAlign, vAlign, c, true, maxChars, lineSpaceP, f );
	}
	
		
	/**
	 * Rebuilds the scene from s in order: filter the text, count vertices and indices, allocate
	 * exact-size arrays, then fill them. The counting pass and the filling pass must agree, or the
	 * arrays overflow or end part-filled.
	 */
	void layoutText( String s, int hAlign, int vAlign, int c, boolean updateColor, int maxChars, float lineSpaceP, AsciiTable f )

	{

		scene.needsUpload = true;

		font = f;
		fontSize = font.height;
		maxCharsPerLine = maxChars;
		lineSpacingPercent = lineSpaceP;
		// Gap as a percentage of font height: fontSize 8 at 25 gives 2.
		lineGap = lineSpacingPercent / 100.0f * fontSize;
		horizontalAlign = hAlign; // left, centre, right aligned
		verticalAlign = vAlign; // top, middle, bottom aligned
		
		// null is shown as empty text.
		if ( s == null )

		{

			currentText = "";

		}
		else
		{
			currentText = s.toString( );
		}
		
		String stringToDisplay = currentText;
		String s1 = currentText;
		// fonts without lower case glyphs display upper case text
		if ( !font.hasLowercase )
		{
			s1 = s1.toUpperCase( );
		}
		char [ ] cv1 = s1.toCharArray( );
		char [ ] cv2 = stringToDisplay.toCharArray( );
		
		lastLineIndex = 0;
		
		int i = 0;
		int j = 0;
		int lineCharCount = 0;
		int charCount = 0;
		
		// Filters into cv2. Characters past maxCharsPerLine on a line are dropped, and characters
		// with no glyph (lookup -1) become spaces. Every char code must be a valid index into
		// font.lookup.
		while(i < s1.length( ))
		{
			if(cv1[ i ] == '|')
			{	
				// Caps the text at 14 breaks, the 15 entries of lines. The next break stops the
				// scan and drops everything after it.
				if(lastLineIndex >= 14) break;
				
				lastLineIndex++;
				
				cv2[ j ] = cv1[ i ];
				charCount++;
				
				lineCharCount = 0;
				j++;
				
			}
			else
			{
				boolean ignore = false;
				if ( lineCharCount >= maxCharsPerLine )
				{
					ignore = true;
				}
				
				if(!ignore)
				{
					if ( font.lookup[ ( int ) cv1[ i ] ] == -1 )
					{
						cv2[ j ] = ' ';
						j++;
					}
					else
					{
						cv2[ j ] = cv1[ i ];
						j++;
					}
					charCount++;
					lineCharCount++;
				}
			}
			i++;
		}

		// only the first j characters were filled in
		stringToDisplay = String.valueOf( cv2, 0, j );
		
		// set the current color
		if(updateColor)
		{
			setColor( c );
			startColor = c;
		}
		
		int numChars = stringToDisplay.length( );
		
		vertexCount = indexCount = 0;
		
		// Per glyph, data[+1] holds points and data[+2] pen lifts, and a stroke of k points gives
		// k − 1 segments. 5 points with 1 lift give 5 − 1 − 1 = 3 segments, which is 6 indices.
		for(i = 0; i < numChars; i++)
		{
			if ( cv2[ i ] == 32 || cv2[ i ] == '|' ) continue; // skip spaces and new lines
			
			vertexCount += font.data[ font.lookup[ ( int ) cv2[ i ] ] + 1 ];
			indexCount += ( ( font.data[ font.lookup[ ( int ) cv2[ i ] ] + 1 ] - font.data[ font.lookup[ ( int ) cv2[ i ] ] + 2 ] - 1 ) * 2 );
		}
		
		// For empty text both counts are 0, and Renderer.draw skips the scene.
		scene.vertexCount = vertexCount;
		scene.faceIndexCount = indexCount;
		
		scene.vertices = new float [ scene.vertexCount ][ 4 ];
		scene.colors = new int[scene.vertexCount];
		scene.faceIndices = new short[scene.faceIndexCount];
		
		int glyphIndex;
		byte pointCount;
		byte penLiftCount;
		int cumulativeXOffset = 0;
		int lineIndex = 0;
		
		// vCount is the index of the last vertex written, so it starts at -1.
		int vCount = -1;
		int fPointer = 0;
		boolean skip = false;
		
		// fill in lines[ 0 ] data
		// line 0 starts at vertexIndex 0
		lines[ lineIndex ].startIndex = 0;
		
		boolean isSpace = false;
		
		for(i = 0; i < numChars; i++)
		{
			// check for new line
			if ( cv2[ i ] == '|' )
			{
				// to keep track of starting and stopping vertex Index of texts
				// vertexCount contains total number of vertices required for displayed message
				// will need to fill in start and end vertex indices as we progress
		
				// fill in lines[ lineIndex ] data
				lines[ lineIndex ].endIndex = vCount;
				// remove the trailing spacing after the final letter
				lines[ lineIndex ].width = cumulativeXOffset - font.charSpacing;
				cumulativeXOffset = 0;
				
				// move to next line
				lineIndex++;
				
				// fill in next line startIndex ready for next vertices to be entered
				lines[ lineIndex ].startIndex = vCount + 1;
				continue;
			}
			
			skip = false;
			
			isSpace = false;
			
			if ( cv2[ i ] == ' ' )
			{
				isSpace = true;
			}
			
			
			if ( !isSpace )
			{
				// lookup appropriate glyph
				glyphIndex = font.lookup[ ( int ) cv2[ i ] ];
				
				pointCount = font.data[ glyphIndex + 1 ]; // number of points in glyph
				penLiftCount = font.data[ glyphIndex + 2 ]; // number of pen lifts in glyph
				
				// plot glyph
				for ( int n = 0; n < pointCount * 2 + penLiftCount; n++ )
				{
					// the sentinel marks a pen lift between strokes
					if ( font.data [ glyphIndex + 3 + n ] != font.sentinel )
					{
						// Glyph data holds x,y pairs plus one sentinel per pen lift, hence points
						// × 2 + lifts entries. n is advanced again below to step over the y.
						vCount++;
						
						// absolute letter position based on cumulative offset from previous letter and glyph co-ordinates within letter
						scene.vertices[ vCount ][ 0 ] = cumulativeXOffset + font.data[ glyphIndex + 3 + n ];
						scene.vertices[ vCount ][ 1 ] = ( lastLineIndex - lineIndex ) * ( fontSize + lineGap ) + font.data[ glyphIndex + 3 + n + 1 ]; // glyph y
						scene.vertices[ vCount ][ 2 ] = 0.01f;
						scene.vertices[ vCount ][ 3 ] = 1.0f;
						
						scene.colors[ vCount ] = c;
						
						// connect to the previous point unless first point or after a pen lift
						if ( n != 0 )
						{
							if ( !skip )
							{
								scene.faceIndices[ fPointer ] = ( short ) ( vCount - 1 );
								scene.faceIndices [ fPointer + 1 ] = ( short ) ( vCount );
								fPointer += 2;
							}
						}
												
						n++;
						skip = false;
					}
					else
					{
						skip = true;
					}
				}
			}
			// move to next letter
			cumulativeXOffset += font.charWidth + font.charSpacing;
		}
		
		// ASSERT: vCount + 1 and fPointer should now equal vertexCount and indexCount
		if ( vCount != vertexCount - 1 || fPointer != indexCount )
		{
			System.out.println( "********** ALEX ERROR : InternalSetMessage ERROR ***********" );
		}
		
		lines[ lineIndex ].endIndex = vCount;
		lines[ lineIndex ].width = cumulativeXOffset - font.charSpacing;
		
		// update local copy of width and textHeight
		textWidth = maxCharsPerLine * ( font.charWidth + font.charSpacing ) - font.charSpacing;
		maxLineWidth = 0.0f;
		for ( int n = 0; n <= lastLineIndex; n++ ) // n = LineIndex
		{
			if ( lines[ n ].width > maxLineWidth )
			{
				maxLineWidth = lines[ n ].width;
			}
		}
		
		// 3 lines at fontSize 8 and gap 2 give 3 × 10 − 2 = 28, with no gap below the last line.
		textHeight = ( ( lastLineIndex + 1 ) * ( fontSize + lineGap ) ) - lineGap;
	
	}
	
	/**
	 * Lays out again only once a font has been set and the text differs; null always triggers a
	 * layout. The sprite color is kept (updateColor false), but the new vertices take
	 * initialState.color. Returns true when the geometry was rebuilt.
	 */
	boolean setTextIfChanged( String t )
	{
		boolean needsUpdate = false;
		
		// was text changed?
		if ( font != null )
		{
			if ( t == null || !t.equals( currentText ) )
			{
				layoutText( t, horizontalAlign, verticalAlign, initialState.color, false, maxCharsPerLine, lineSpacingPercent, font );
				needsUpdate = true;
			}
		}
		
		return needsUpdate;
	}
	
	
	// constructor
	public LabelRenderer(Renderer renderer, int color, boolean fadeByDistance, boolean enabled)

	{

		super(1, null, renderer, color, fadeByDistance, enabled, 1.0f, 1.0f, Vectors.IDENTITY4, Vectors.IDENTITY4);


		// placeholder single-vertex mesh

		this.scene = new SinglePoint( );
		

		// 15 entries match the 14-break limit in layoutText.
		lines = new TextLine[ 15 ];
		
		for ( int i = 0; i < lines.length; i++ )

		{
			lines [ i ] = new TextLine( );
		}
		
		defaultText = "~ @! ~";
		currentText = defaultText;
		font = null;
		// -1 makes the line loops in fitToSize do nothing before the first layout.
		lastLineIndex = -1; // no lines yet
		fontSize = 0.0f;
		lineSpacingPercent = 0.0f;
		lineGap = 0.0f;
		textWidth = 0.0f;
		textHeight = 0.0f;
		maxLineWidth = 0.0f;
		maxCharsPerLine = 50;	
		vertexCount = 0;
		indexCount = 0;
		horizontalAlign = 0;
		verticalAlign = 0;
		
	}
	
}
