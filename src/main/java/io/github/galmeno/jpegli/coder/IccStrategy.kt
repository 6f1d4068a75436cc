/*
 * Defines two strategy constants, DEFAULT and XYB, exposing integer values 0 and 1.
 */
package io.github.galmeno.jpegli.coder

enum class IccStrategy(val value: Int) {
    DEFAULT(0),
    XYB(1),

    ;


}
