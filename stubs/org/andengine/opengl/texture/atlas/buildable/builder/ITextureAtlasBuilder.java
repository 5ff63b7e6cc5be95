// Stand-in (stubs/) for the engine's ITextureAtlasBuilder: packs an atlas's sources or fails.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

public interface ITextureAtlasBuilder<T, A> {
    void build(A pTextureAtlas, List<T> pTextureAtlasSources) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {
        public TextureAtlasBuilderException(final String pMessage) {
            super(pMessage);
        }
    }
}
