/*
 * Builds, once at class initialization, a lookup table from lowercase color names to packed 32-bit
 * ARGB ints, with alpha in the top byte followed by red, green and blue. Every entry except the
 * last is fully opaque. The table is filled only by the static block and read through the public
 * static field; a HashMap get with a name that is absent, or that differs in case or spacing,
 * returns null rather than a color.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public abstract class NamedColors {

	/**
	 * Raw-typed, so get returns Object and callers must cast to Integer; keys are Strings and
	 * values are boxed Integers.
	 */
	public static final HashMap colors;
	
	static {
		// The capacity hint of 47 is below the 149 entries put below, so the map resizes while
		// being filled; this changes only start-up work, not lookup results.
		colors = new HashMap(47);

        // Each literal reads as 0xAARRGGBB: for aliceblue, alpha 0xff, red 0xf0, green 0xf8, blue
        // 0xff. Because the top bit is set the int is negative (0xfff0f8ff is -984833), so
        // widening to long sign-extends; mask with 0xffffffffL where an unsigned value is needed.
        colors.put("aliceblue", Integer.valueOf(0xfff0f8ff));
        colors.put("antiquewhite", Integer.valueOf(0xfffaebd7));
        // aqua and cyan share 0xff00ffff, so a reverse lookup from int to name cannot tell them
        // apart and gets whichever key the map's iteration reaches first.
        colors.put("aqua", Integer.valueOf(0xff00ffff));
        colors.put("aquamarine", Integer.valueOf(0xff7fffd4));
        colors.put("azure", Integer.valueOf(0xfff0ffff));
        colors.put("beige", Integer.valueOf(0xfff5f5dc));
        colors.put("bisque", Integer.valueOf(0xffffe4c4));
        // black has all three channels at 0 and alpha 0xff, giving the signed int -16777216.
        colors.put("black", Integer.valueOf(0xff000000));
        colors.put("blanchedalmond", Integer.valueOf(0xffffebcd));
        // A channel is read by shifting and masking: for blue 0xff0000ff, (c >> 16) & 0xff gives
        // red 0, (c >> 8) & 0xff gives green 0, and c & 0xff gives blue 255.
        colors.put("blue", Integer.valueOf(0xff0000ff));
        colors.put("blueviolet", Integer.valueOf(0xff8a2be2));
        colors.put("brown", Integer.valueOf(0xffa52a2a));
        colors.put("burlywood", Integer.valueOf(0xffdeb887));
        colors.put("cadetblue", Integer.valueOf(0xff5f9ea0));
        colors.put("chartreuse", Integer.valueOf(0xff7fff00));
        colors.put("chocolate", Integer.valueOf(0xffd2691e));
        colors.put("coral", Integer.valueOf(0xffff7f50));
        colors.put("cornflowerblue", Integer.valueOf(0xff6495ed));
        colors.put("cornsilk", Integer.valueOf(0xfffff8dc));
        colors.put("crimson", Integer.valueOf(0xffdc143c));
        colors.put("cyan", Integer.valueOf(0xff00ffff));
        colors.put("darkblue", Integer.valueOf(0xff00008b));
        colors.put("darkcyan", Integer.valueOf(0xff008b8b));
        colors.put("darkgoldenrod", Integer.valueOf(0xffb8860b));
        colors.put("darkgray", Integer.valueOf(0xffa9a9a9));
        colors.put("darkgreen", Integer.valueOf(0xff006400));
        // darkgray and darkgrey are two keys for one value; both spellings are kept for each gray
        // name (dimgray, gray, lightgray, slategray and the rest) so either one resolves.
        colors.put("darkgrey", Integer.valueOf(0xffa9a9a9));
        colors.put("darkkhaki", Integer.valueOf(0xffbdb76b));
        colors.put("darkmagenta", Integer.valueOf(0xff8b008b));
        colors.put("darkolivegreen", Integer.valueOf(0xff556b2f));
        colors.put("darkorange", Integer.valueOf(0xffff8c00));
        colors.put("darkorchid", Integer.valueOf(0xff9932cc));
        colors.put("darkred", Integer.valueOf(0xff8b0000));
        colors.put("darksalmon", Integer.valueOf(0xffe9967a));
        colors.put("darkseagreen", Integer.valueOf(0xff8fbc8f));
        colors.put("darkslateblue", Integer.valueOf(0xff483d8b));
        colors.put("darkslategray", Integer.valueOf(0xff2f4f4f));
        colors.put("darkslategrey", Integer.valueOf(0xff2f4f4f));
        colors.put("darkturquoise", Integer.valueOf(0xff00ced1));
        colors.put("darkviolet", Integer.valueOf(0xff9400d3));
        colors.put("deeppink", Integer.valueOf(0xffff1493));
        colors.put("deepskyblue", Integer.valueOf(0xff00bfff));
        colors.put("dimgray", Integer.valueOf(0xff696969));
        colors.put("dimgrey", Integer.valueOf(0xff696969));
        colors.put("dodgerblue", Integer.valueOf(0xff1e90ff));
        colors.put("firebrick", Integer.valueOf(0xffb22222));
        colors.put("floralwhite", Integer.valueOf(0xfffffaf0));
        colors.put("forestgreen", Integer.valueOf(0xff228b22));
        // fuchsia and magenta, further down, both map to 0xffff00ff.
        colors.put("fuchsia", Integer.valueOf(0xffff00ff));
        colors.put("gainsboro", Integer.valueOf(0xffdcdcdc));
        colors.put("ghostwhite", Integer.valueOf(0xfff8f8ff));
        colors.put("gold", Integer.valueOf(0xffffd700));
        colors.put("goldenrod", Integer.valueOf(0xffdaa520));
        // gray is 0x80, that is 128, in each channel, while silver below uses 0xc0, 192, and so is
        // lighter.
        colors.put("gray", Integer.valueOf(0xff808080));
        // green has its green channel at 0x80, 128, while lime below has 0xff, 255; a plain color
        // name does not imply a full channel.
        colors.put("green", Integer.valueOf(0xff008000));
        colors.put("greenyellow", Integer.valueOf(0xffadff2f));
        colors.put("grey", Integer.valueOf(0xff808080));
        colors.put("honeydew", Integer.valueOf(0xfff0fff0));
        colors.put("hotpink", Integer.valueOf(0xffff69b4));
        colors.put("indianred", Integer.valueOf(0xffcd5c5c));
        colors.put("indigo", Integer.valueOf(0xff4b0082));
        colors.put("ivory", Integer.valueOf(0xfffffff0));
        colors.put("khaki", Integer.valueOf(0xfff0e68c));
        colors.put("lavender", Integer.valueOf(0xffe6e6fa));
        colors.put("lavenderblush", Integer.valueOf(0xfffff0f5));
        colors.put("lawngreen", Integer.valueOf(0xff7cfc00));
        colors.put("lemonchiffon", Integer.valueOf(0xfffffacd));
        colors.put("lightblue", Integer.valueOf(0xffadd8e6));
        colors.put("lightcoral", Integer.valueOf(0xfff08080));
        colors.put("lightcyan", Integer.valueOf(0xffe0ffff));
        colors.put("lightgoldenrodyellow", Integer.valueOf(0xfffafad2));
        colors.put("lightgray", Integer.valueOf(0xffd3d3d3));
        colors.put("lightgreen", Integer.valueOf(0xff90ee90));
        colors.put("lightgrey", Integer.valueOf(0xffd3d3d3));
        colors.put("lightpink", Integer.valueOf(0xffffb6c1));
        colors.put("lightsalmon", Integer.valueOf(0xffffa07a));
        colors.put("lightseagreen", Integer.valueOf(0xff20b2aa));
        colors.put("lightskyblue", Integer.valueOf(0xff87cefa));
        colors.put("lightslategray", Integer.valueOf(0xff778899));
        colors.put("lightslategrey", Integer.valueOf(0xff778899));
        colors.put("lightsteelblue", Integer.valueOf(0xffb0c4de));
        colors.put("lightyellow", Integer.valueOf(0xffffffe0));
        colors.put("lime", Integer.valueOf(0xff00ff00));
        colors.put("limegreen", Integer.valueOf(0xff32cd32));
        colors.put("linen", Integer.valueOf(0xfffaf0e6));
        colors.put("magenta", Integer.valueOf(0xffff00ff));
        colors.put("maroon", Integer.valueOf(0xff800000));
        colors.put("mediumaquamarine", Integer.valueOf(0xff66cdaa));
        colors.put("mediumblue", Integer.valueOf(0xff0000cd));
        colors.put("mediumorchid", Integer.valueOf(0xffba55d3));
        colors.put("mediumpurple", Integer.valueOf(0xff9370db));
        colors.put("mediumseagreen", Integer.valueOf(0xff3cb371));
        colors.put("mediumslateblue", Integer.valueOf(0xff7b68ee));
        colors.put("mediumspringgreen", Integer.valueOf(0xff00fa9a));
        colors.put("mediumturquoise", Integer.valueOf(0xff48d1cc));
        colors.put("mediumvioletred", Integer.valueOf(0xffc71585));
        colors.put("midnightblue", Integer.valueOf(0xff191970));
        colors.put("mintcream", Integer.valueOf(0xfff5fffa));
        colors.put("mistyrose", Integer.valueOf(0xffffe4e1));
        colors.put("moccasin", Integer.valueOf(0xffffe4b5));
        colors.put("navajowhite", Integer.valueOf(0xffffdead));
        colors.put("navy", Integer.valueOf(0xff000080));
        colors.put("oldlace", Integer.valueOf(0xfffdf5e6));
        colors.put("olive", Integer.valueOf(0xff808000));
        colors.put("olivedrab", Integer.valueOf(0xff6b8e23));
        colors.put("orange", Integer.valueOf(0xffffa500));
        colors.put("orangered", Integer.valueOf(0xffff4500));
        colors.put("orchid", Integer.valueOf(0xffda70d6));
        colors.put("palegoldenrod", Integer.valueOf(0xffeee8aa));
        colors.put("palegreen", Integer.valueOf(0xff98fb98));
        colors.put("paleturquoise", Integer.valueOf(0xffafeeee));
        colors.put("palevioletred", Integer.valueOf(0xffdb7093));
        colors.put("papayawhip", Integer.valueOf(0xffffefd5));
        colors.put("peachpuff", Integer.valueOf(0xffffdab9));
        colors.put("peru", Integer.valueOf(0xffcd853f));
        colors.put("pink", Integer.valueOf(0xffffc0cb));
        colors.put("plum", Integer.valueOf(0xffdda0dd));
        colors.put("powderblue", Integer.valueOf(0xffb0e0e6));
        colors.put("purple", Integer.valueOf(0xff800080));
        colors.put("rebeccapurple", Integer.valueOf(0xff663399));
        // red packs as alpha 255, red 255, green 0, blue 0, which is -65536 as a signed int.
        colors.put("red", Integer.valueOf(0xffff0000));
        colors.put("rosybrown", Integer.valueOf(0xffbc8f8f));
        colors.put("royalblue", Integer.valueOf(0xff4169e1));
        colors.put("saddlebrown", Integer.valueOf(0xff8b4513));
        colors.put("salmon", Integer.valueOf(0xfffa8072));
        colors.put("sandybrown", Integer.valueOf(0xfff4a460));
        colors.put("seagreen", Integer.valueOf(0xff2e8b57));
        colors.put("seashell", Integer.valueOf(0xfffff5ee));
        colors.put("sienna", Integer.valueOf(0xffa0522d));
        colors.put("silver", Integer.valueOf(0xffc0c0c0));
        colors.put("skyblue", Integer.valueOf(0xff87ceeb));
        colors.put("slateblue", Integer.valueOf(0xff6a5acd));
        colors.put("slategray", Integer.valueOf(0xff708090));
        colors.put("slategrey", Integer.valueOf(0xff708090));
        colors.put("snow", Integer.valueOf(0xfffffafa));
        colors.put("springgreen", Integer.valueOf(0xff00ff7f));
        colors.put("steelblue", Integer.valueOf(0xff4682b4));
        colors.put("tan", Integer.valueOf(0xffd2b48c));
        colors.put("teal", Integer.valueOf(0xff008080));
        colors.put("thistle", Integer.valueOf(0xffd8bfd8));
        colors.put("tomato", Integer.valueOf(0xffff6347));
        colors.put("turquoise", Integer.valueOf(0xff40e0d0));
        colors.put("violet", Integer.valueOf(0xffee82ee));
        colors.put("wheat", Integer.valueOf(0xfff5deb3));
        // white has every bit set, which is -1 as a signed int, so -1 cannot serve as a marker
        // value next to these colors.
        colors.put("white", Integer.valueOf(0xffffffff));
        colors.put("whitesmoke", Integer.valueOf(0xfff5f5f5));
        colors.put("yellow", Integer.valueOf(0xffffff00));
        colors.put("yellowgreen", Integer.valueOf(0xff9acd32));
        // transparent is the only entry with alpha 0, and with every channel also 0 its int is 0,
        // the same as an unset int field, so the two look alike once stored.
        colors.put("transparent", Integer.valueOf(0x00000000));
	}
}
