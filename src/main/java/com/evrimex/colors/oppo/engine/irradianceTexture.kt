/*
 * Empty interface with no members or companion, usable only as a type.
 */
package com.evrimex.colors.oppo.engine

interface irradianceTexture {

}
