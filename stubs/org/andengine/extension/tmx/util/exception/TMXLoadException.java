// Stand-in (stubs/) for the engine's tiled-map extension: raised when a .tmx map cannot be read or parsed.
package org.andengine.extension.tmx.util.exception;

public class TMXLoadException extends Exception {

    public TMXLoadException(String pMessage, Throwable pCause) {
        super(pMessage, pCause);
    }
}
