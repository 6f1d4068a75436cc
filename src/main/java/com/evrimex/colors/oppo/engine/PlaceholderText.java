/*
 * Supplies a fixed list of filler words for sample text.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;
import java.util.List;

public abstract class PlaceholderText {
    /**
     * The passage is split on single spaces only, with ignoreCase false and limit 0 for no limit.
     * Punctuation stays attached, as in "amet,", and the line breaks stay inside tokens: "nibh.
     * \n" followed by "\nDuis" yields "nibh." and then "\n\nDuis".
     */
    public static final List sampleText = StringsKt.split("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Integer sodales laoreet commodo. Phasellus a purus eu risus elementum consequat. Aenean eu elit ut nunc convallis laoreet non ut libero. Suspendisse interdum placerat risus vel ornare. Donec vehicula, turpis sed consectetur ullamcorper, ante nunc egestas quam, ultricies adipiscing velit enim at nunc. Aenean id diam neque. Praesent ut lacus sed justo viverra fermentum et ut sem. Fusce convallis gravida lacinia. Integer semper dolor ut elit sagittis lacinia. Praesent sodales scelerisque eros at rhoncus. Duis posuere sapien vel ipsum ornare interdum at eu quam. Vestibulum vel massa erat. Aenean quis sagittis purus. Phasellus arcu purus, rutrum id consectetur non, bibendum at nibh. \n" +
            "\n" +
            "Duis nec erat dolor. Nulla vitae consectetur ligula. Quisque nec mi est. Ut quam ante, rutrum at pellentesque gravida, pretium in dui. Cras eget sapien velit. Suspendisse ut sem nec tellus vehicula eleifend sit amet quis velit. Phasellus quis suscipit nisi. Nam elementum malesuada tincidunt. Curabitur iaculis pretium eros, malesuada faucibus leo eleifend a. Curabitur congue orci in neque euismod a blandit libero vehicula.", new String[]{" "}, false, 0);
}
