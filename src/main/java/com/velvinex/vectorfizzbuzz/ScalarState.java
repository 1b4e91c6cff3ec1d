package com.velvinex.vectorfizzbuzz;

class ScalarState extends Shape {

	public ScalarState() {
		type = 0;
	}

	float value;

	/**
	 * Copies type and value on top of copyBase. A new field needs a line here.
	 */
	static void copyFrom(ScalarState dst, ScalarState src) {
		copyBase(dst, src);
		dst.type = src.type;
		dst.value = src.value;
	}

}
