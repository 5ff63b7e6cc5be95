// Stand-in (stubs/) for the engine's ITextureAtlasBuilder: places an atlas's sources or fails.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

public interface ITextureAtlasBuilder<T, A> {
    void build(A pTextureAtlas, List<T> pTextureAtlasSources) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {
        private static final long serialVersionUID = 1L;

        public TextureAtlasBuilderException(final String pMessage) {
            super(pMessage);
        }
    }
}
