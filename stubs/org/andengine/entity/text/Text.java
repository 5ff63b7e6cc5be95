// Stand-in (stubs/) for the engine's Text: keeps the string and an estimated size, no drawing.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

public class Text extends RectangularShape {
    private final Font mFont;
    private final int mCharactersMaximum;
    private CharSequence mText;
    private HorizontalAlign mHorizontalAlign = HorizontalAlign.LEFT;

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, pText == null ? 0 : pText.length(), pVertexBufferObjectManager);
    }

    public Text(final float pX, final float pY, final Font pFont, final CharSequence pText,
            final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        mFont = pFont;
        mCharactersMaximum = pCharactersMaximum;
        setText(pText);
    }

    public CharSequence getText() {
        return mText;
    }

    /** Like the engine, a text longer than the capacity given at construction is refused. */
    public void setText(final CharSequence pText) {
        final CharSequence text = pText == null ? "" : pText;
        if (text.length() > mCharactersMaximum) {
            throw new IllegalArgumentException("Text '" + text + "' is longer than the character maximum of "
                    + mCharactersMaximum + ": out of characters");
        }
        mText = text;
        final float fontSize = mFont == null ? 0 : mFont.getSize();
        // The engine's Text measures its font's glyphs, but this stub guesses 0.6 of the font size
        // per character on a single line, so 10 characters at size 20 give 120 x 20.
        setSize(0.6f * fontSize * text.length(), fontSize);
    }

    public void setHorizontalAlign(final HorizontalAlign pHorizontalAlign) {
        mHorizontalAlign = pHorizontalAlign;
    }
}
