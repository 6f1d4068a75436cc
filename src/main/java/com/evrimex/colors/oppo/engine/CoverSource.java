package com.evrimex.colors.oppo.engine;

/**
 * Where an item's cover image comes from: a local drawable (LocalResourceId) or an asset file
 * (ImageUrl, by its assetPath). It declares no members; the preview tells the kinds apart by their class.
 */
public interface CoverSource {
}
