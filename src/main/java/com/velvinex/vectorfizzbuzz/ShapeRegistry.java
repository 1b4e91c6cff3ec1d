/*
 * Builds every polygon, polytope and polyhedron mesh once and hands them out from a lazily created
 * single instance. The constructor sizes the arrays, then initialize fills them in a fixed order:
 * polytopes, polygons, the named meshes, renderNodes, and finally the shapeNodes table. shapeNodes
 * exposes all meshes through one index, where 0..17 point to the named fields and 18..109 point to
 * renderNodes[1..92]. getPolygon and getPolytope clamp out-of-range indices to the nearest filled
 * entry instead of failing.
 */
package com.velvinex.vectorfizzbuzz;

class ShapeRegistry {

    /**
     * Stays null until the first getInstance call, which creates the instance that is then
     * returned on every later call.
     */
    private static ShapeRegistry instance = null;

    // Start: Main app shape instances.
    PolyhedronMesh tetrahedron;
    PolyhedronMesh octahedron;
    PolyhedronMesh cube;
    PolyhedronMesh dodecahedron;
    PolyhedronMesh icosahedron;
    PolyhedronMesh cuboctahedron;
    PolyhedronMesh icosidodecahedron;
    PolyhedronMesh rhombicosidodecahedron;
    PolyhedronMesh rhombicuboctahedron;
    PolyhedronMesh snubCube;
    PolyhedronMesh snubDodecahedron;
    PolyhedronMesh truncatedTetrahedron;
    PolyhedronMesh truncatedOctahedron;
    PolyhedronMesh truncatedCube;
    PolyhedronMesh truncatedDodecahedron;
    PolyhedronMesh truncatedIcosahedron;
    PolyhedronMesh truncatedCuboctahedron;
    PolyhedronMesh truncatedIcosidodecahedron;
    // End: Main app shape instances.

    final int shapeTotal = 109;

    /**
     * The polygons array is sized maxPolygonSides + 1, so index 100 is a valid slot holding the
     * 100-sided entry.
     */
    final int maxPolygonSides = 100;

    final int minDimension = 2;
    /**
     * polytopes has 21 slots, indexed 0..maxDimension, and initialize fills each one with the
     * polytope built for that index.
     */
    final int maxDimension = 20;

    Polygon[] polygons;

    Polytope[] polytopes;

    // Start: Render node instances.
    PolyhedronMesh[] shapeNodes;
    /**
     * 93 slots, indexed 0..92, matching the 93 assignments in initialize.
     */
    PolyhedronMesh[] renderNodes;

    // End: Render node instances.

    public static ShapeRegistry getInstance() {
        if (instance == null) {
            instance = new ShapeRegistry();
        }

        return instance;
    }

    /**
     * The arrays must be allocated before initialize runs, because initialize writes into them by
     * index.
     */
    protected ShapeRegistry() {
        polygons = new Polygon[maxPolygonSides+1];
        polytopes = new Polytope[21];
        shapeNodes = new PolyhedronMesh[shapeTotal+1];
        renderNodes = new PolyhedronMesh[93];

        initialize();
    }

    /**
     * Clamps n into minDimension..maxDimension. For example, n = 0 returns polytopes[2] and n = 25
     * returns polytopes[20]. As a result, slots 0 and 1 are filled but never returned here.
     */
    Polytope getPolytope(int n) {
        Polytope p = null;
        if(n < 2){
            n = 2;
        }
        if(n <= maxDimension) {
            p = polytopes[n];
        }else{
            p = polytopes[maxDimension];
        }
        return p;
    }

    /**
     * Returns 109, the last index in shapeNodes; the table holds 110 meshes.
     */
    int getShapeTotal(){
        return shapeTotal;
    }

    /**
     * Clamps i into 0..maxPolygonSides. For example, -3 returns polygons[0] and 150 returns
     * polygons[100]. Unlike getPolytope, index 0 can be returned.
     */
    Polygon getPolygon(int i) {
        Polygon p = null;
        if(i < 0){
            i = 0;
        }
        if(i <= maxPolygonSides) {
            p = polygons[i];
        }else{
            p = polygons[maxPolygonSides];
        }
        return p;
    }

    int getMaxPolygonSides(){
        return maxPolygonSides;
    }

    int getMinDimension(){
        return minDimension;
    }

    int getMaxDimension(){
        return maxDimension;
    }

    /**
     * The mapping at the end copies references, so it must run after both the named fields and
     * renderNodes have been assigned; otherwise shapeNodes would receive nulls.
     */
    void initialize(){
        // Each polytope gets the same number as its array index, with a name string as the first
        // argument.
        polytopes[0] = new Polytope("velvinex", 0);
        polytopes[1] = new Polytope("velvinex", 1);
        polytopes[2] = new Polytope("velvinex", 2);
        polytopes[3] = new Polytope("hemitriangle*", 3);
        polytopes[4] = new Polytope("demicube", 4);
        polytopes[5] = new Polytope("hemipenteract*", 5);
        polytopes[6] = new Polytope("demitesseract", 6);
        polytopes[7] = new Polytope("hemihepteract*", 7);
        polytopes[8] = new Polytope("demipenteract", 8);
        polytopes[9] = new Polytope("hemienneract*", 9);
        polytopes[10] = new Polytope("demihexeract", 10);
        polytopes[11] = new Polytope("hemihendeceract*", 11);
        polytopes[12] = new Polytope("demihepteract", 12);
        polytopes[13] = new Polytope("hemitrideceract*", 13);
        polytopes[14] = new Polytope("demiocteract", 14);
        polytopes[15] = new Polytope("hemipentadeceract*", 15);
        polytopes[16] = new Polytope("demienneract", 16);
        polytopes[17] = new Polytope("hemiheptadeceract*", 17);
        polytopes[18] = new Polytope("demidekeract", 18);
        polytopes[19] = new Polytope("19-hemicube*", 19);
        polytopes[20] = new Polytope("11-demicube", 20);

        polygons[0] = new Polygon("square", 0);
        polygons[1] = new Polygon("point", 1);
        polygons[2] = new Polygon("line", 2);
        polygons[3] = new Polygon("triangle", 3);
        polygons[4] = new Polygon("quadrilateral", 4);
        polygons[5] = new Polygon("pentagon", 5);
        polygons[6] = new Polygon("hexagon", 6);
        polygons[7] = new Polygon("heptagon", 7);
        polygons[8] = new Polygon("octagon", 8);
        polygons[9] = new Polygon("enneagon", 9);
        polygons[10] = new Polygon("decagon", 10);
        polygons[11] = new Polygon("hendecagon", 11);
        polygons[12] = new Polygon("dodecagon", 12);
        polygons[13] = new Polygon("tridecagon", 13);
        polygons[14] = new Polygon("tetradecagon", 14);
        polygons[15] = new Polygon("pentadecagon", 15);
        polygons[16] = new Polygon("hexadecagon", 16);
        polygons[17] = new Polygon("heptadecagon", 17);
        polygons[18] = new Polygon("octadecagon", 18);
        polygons[19] = new Polygon("enneadecagon", 19);
        polygons[20] = new Polygon("icosagon", 20);

        // Entries above 20 receive generated names, so i = 21 becomes "21-gon" and i = 100 becomes
        // "100-gon".
        for(int i = 21; i <= maxPolygonSides; i++){
            String name = String.format("%d-gon", i);
            polygons[i] = new Polygon(name, i);
        }

        // Start: Main app shape instantiation.
        cube = new Cube();
        tetrahedron = new TetrahedronMesh();
        octahedron = new Octahedron();
        dodecahedron = new Dodecahedron();
        icosahedron = new Icosahedron();
        cuboctahedron = new Cuboctahedron();
        icosidodecahedron = new Icosidodecahedron();
        rhombicosidodecahedron = new RhombicosidodecahedronMesh();
        rhombicuboctahedron = new RhombicuboctahedronMesh();
        snubCube = new SnubCubeShape();
        snubDodecahedron = new SnubDodecahedronShape();
        truncatedTetrahedron = new TruncatedTetrahedron();
        truncatedOctahedron = new TruncatedOctahedron();
        truncatedCube = new TruncatedCube();
        truncatedDodecahedron = new TruncatedDodecahedron();
        truncatedIcosahedron = new TruncatedIcosahedron();
        truncatedCuboctahedron = new TruncatedCuboctahedron();
        truncatedIcosidodecahedron = new TruncatedIcosidodecahedron();
        // End: Main app shape instantiation.

        // Start: Render node instantiation.
        renderNodes[0] = new SquarePyramid();
        renderNodes[1] = new SquarePyramid();
        renderNodes[2] = new PentagonalPyramid();
        renderNodes[3] = new TriangularCupola();
        renderNodes[4] = new SquareCupola();
        renderNodes[5] = new PentagonalCupola();
        renderNodes[6] = new PentagonalRotundaShape();
        renderNodes[7] = new ElongatedTriangularPyramid();
        renderNodes[8] = new ElongatedSquarePyramid();
        renderNodes[9] = new ElongatedPentagonalPyramid();
        renderNodes[10] = new GyroelongatedSquarePyramid();
        renderNodes[11] = new GyroelongatedPentagonalPyramid();
        renderNodes[12] = new TriangularDipyramid();
        renderNodes[13] = new PentagonalDipyramid();
        renderNodes[14] = new ElongatedTriangularDipyramid();
        renderNodes[15] = new ElongatedSquareDipyramid();
        renderNodes[16] = new ElongatedPentagonalDipyramid();
        renderNodes[17] = new GyroelongatedSquareDipyramid();
        renderNodes[18] = new ElongatedTriangularCupola();
        renderNodes[19] = new ElongatedSquareCupola();
        renderNodes[20] = new ElongatedPentagonalCupola();
        renderNodes[21] = new ElongatedPentagonalRotunda();
        renderNodes[22] = new GyroelongatedTriangularCupola();
        renderNodes[23] = new GyroelongatedSquareCupola();
        renderNodes[24] = new GyroelongatedPentagonalCupola();
        renderNodes[25] = new GyroelongatedPentagonalRotunda();
        renderNodes[26] = new Gyrobifastigium();
        renderNodes[27] = new TriangularOrthobicupola();
        renderNodes[28] = new SquareOrthobicupola();
        renderNodes[29] = new SquareGyrobicupola();
        renderNodes[30] = new PentagonalOrthobicupola();
        renderNodes[31] = new PentagonalGyrobicupola();
        renderNodes[32] = new PentagonalOrthocupolarotunda();
        renderNodes[33] = new PentagonalGyrocupolarotunda();
        renderNodes[34] = new PentagonalOrthobirotunda();
        renderNodes[35] = new ElongatedTriangularOrthobicupola();
        renderNodes[36] = new ElongatedTriangularGyrobicupola();
        renderNodes[37] = new ElongatedSquareGyrobicupola();
        renderNodes[38] = new ElongatedPentagonalOrthobicupola();
        renderNodes[39] = new ElongatedPentagonalGyrobicupola();
        renderNodes[40] = new ElongatedPentagonalOrthocupolarotunda();
        renderNodes[41] = new ElongatedPentagonalGyrocupolarotunda();
        renderNodes[42] = new ElongatedPentagonalOrthobirotunda();
        renderNodes[43] = new ElongatedPentagonalGyrobirotunda();
        renderNodes[44] = new GyroelongatedTriangularBicupola();
        renderNodes[45] = new GyroelongatedSquareBicupola();
        renderNodes[46] = new GyroelongatedPentagonalBicupola();
        renderNodes[47] = new GyroelongatedPentagonalCupolarotunda();
        renderNodes[48] = new GyroelongatedPentagonalBirotunda();
        renderNodes[49] = new AugmentedTriangularPrism();
        renderNodes[50] = new BiaugmentedTriangularPrism();
        renderNodes[51] = new TriaugmentedTriangularPrism();
        renderNodes[52] = new AugmentedPentagonalPrism();
        renderNodes[53] = new BiaugmentedPentagonalPrism();
        renderNodes[54] = new AugmentedHexagonalPrism();
        renderNodes[55] = new ParabiaugmentedHexagonalPrism();
        renderNodes[56] = new MetabiaugmentedHexagonalPrism();
        renderNodes[57] = new TriaugmentedHexagonalPrism();
        renderNodes[58] = new AugmentedDodecahedron();
        renderNodes[59] = new ParabiaugmentedDodecahedron();
        renderNodes[60] = new MetabiaugmentedDodecahedron();
        renderNodes[61] = new TriaugmentedDodecahedron();
        renderNodes[62] = new MetabidiminishedIcosahedron();
        renderNodes[63] = new TridiminishedIcosahedron();
        renderNodes[64] = new AugmentedTridiminishedIcosahedron();
        renderNodes[65] = new AugmentedTruncatedTetrahedron();
        renderNodes[66] = new AugmentedTruncatedCube();
        renderNodes[67] = new BiaugmentedTruncatedCube();
        renderNodes[68] = new AugmentedTruncatedDodecahedron();
        renderNodes[69] = new ParabiaugmentedTruncatedDodecahedron();
        renderNodes[70] = new PentagonalRotundaShape();
        renderNodes[71] = new MetabiaugmentedTruncatedDodecahedronShape();
        renderNodes[72] = new TriaugmentedTruncatedDodecahedron();
        renderNodes[73] = new GyrateRhombicosidodecahedron();
        renderNodes[74] = new ParabigyrateRhombicosidodecahedron();
        renderNodes[75] = new MetabigyrateRhombicosidodecahedron();
        renderNodes[76] = new TrigyrateRhombicosidodecahedron();
        renderNodes[77] = new DiminishedRhombicosidodecahedron();
        renderNodes[78] = new ParagyrateDiminishedRhombicosidodecahedron();
        renderNodes[79] = new MetagyrateDiminishedRhombicosidodecahedron();
        renderNodes[80] = new BigyrateDiminishedRhombicosidodecahedron();
        renderNodes[81] = new ElongatedTriangularPyramid();
        renderNodes[82] = new ParabidiminishedRhombicosidodecahedron();
        renderNodes[83] = new MetabidiminishedRhombicosidodecahedron();
        renderNodes[84] = new SnubDisphenoid();
        renderNodes[85] = new SnubSquareAntiprism();
        renderNodes[86] = new Sphenocorona();
        renderNodes[87] = new AugmentedSphenocorona();
        renderNodes[88] = new Sphenomegacorona();
        renderNodes[89] = new Hebesphenomegacorona();
        renderNodes[90] = new Disphenocingulum();
        renderNodes[91] = new Bilunabirotunda();
        renderNodes[92] = new TriangularHebesphenorotunda();
        // End: Render node instantiation.

        // Start: Main app shape/render node mapping.
        shapeNodes[0] = tetrahedron;
        shapeNodes[1] = octahedron;
        shapeNodes[2] = cube;
        shapeNodes[3] = dodecahedron;
        shapeNodes[4] = icosahedron;
        shapeNodes[5] = cuboctahedron;
        shapeNodes[6] = icosidodecahedron;
        shapeNodes[7] = rhombicosidodecahedron;
        shapeNodes[8] = rhombicuboctahedron;
        shapeNodes[9] = snubCube;
        shapeNodes[10] = snubDodecahedron;
        shapeNodes[11] = truncatedTetrahedron;
        shapeNodes[12] = truncatedOctahedron;
        shapeNodes[13] = truncatedCube;
        shapeNodes[14] = truncatedDodecahedron;
        shapeNodes[15] = truncatedIcosahedron;
        shapeNodes[16] = truncatedCuboctahedron;
        shapeNodes[17] = truncatedIcosidodecahedron;
        // Render nodes 1..92 follow the main shapes; renderNodes[0] is not mapped.
        for(int i = 1; i <= 92; i++){
            // The offset of 17 places renderNodes[1] at shapeNodes[18] and renderNodes[92] at
            // shapeNodes[109], which equals shapeTotal.
            shapeNodes[i+17] = renderNodes[i];
        }
        // End: Main app shape/render node mapping.
    }

}
