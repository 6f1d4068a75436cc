/*
 * Empty package-private interface with no members, used only as a type marker.
 */
package com.evrimex.colors.oppo.engine;

interface ExtractionMarker {  //符号类
}
