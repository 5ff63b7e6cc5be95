// Stand-in (stubs/) for the engine's tiled-map extension: reads a .tmx map (Tiled XML) from the assets, draws nothing.
package org.andengine.extension.tmx;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the map's size, its tile layers and its object groups (properties, objects with their
 * x, y, width, height and properties). Tilesets and tile data are skipped since nothing is drawn.
 */
public class TMXLoader {

    private final Context mContext;

    /**
     * Only the context is kept. The texture manager, options and vertex buffer manager are
     * ignored, while the engine's loader uses them to build the tileset textures.
     */
    public TMXLoader(Context pContext, TextureManager pTextureManager, TextureOptions pTextureOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
        mContext = pContext;
    }

    public TMXTiledMap loadFromAsset(String pAssetPath) throws TMXLoadException {
        try (InputStream in = mContext.getAssets().open(pAssetPath)) {
            Element map = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            int tileWidth = Integer.parseInt(map.getAttribute("tilewidth"));
            int tileHeight = Integer.parseInt(map.getAttribute("tileheight"));
            TMXTiledMap tiledMap = new TMXTiledMap();
            for (Element layer : children(map, "layer")) {
                // A layer here holds only its pixel size, so 40 x 15 tiles of 32 x 32 give 1280 x
                // 480; the engine's layer also holds and draws its tiles.
                tiledMap.getTMXLayers().add(new TMXLayer(Integer.parseInt(layer.getAttribute("width")) * tileWidth,
                        Integer.parseInt(layer.getAttribute("height")) * tileHeight));
            }
            for (Element group : children(map, "objectgroup")) {
                TMXObjectGroup objectGroup = new TMXObjectGroup(group.getAttribute("name"));
                readProperties(group, objectGroup.getTMXObjectGroupProperties());
                for (Element object : children(group, "object")) {
                    TMXObject tmxObject = new TMXObject(number(object, "x"), number(object, "y"), number(object, "width"), number(object, "height"));
                    readProperties(object, tmxObject.getTMXObjectProperties());
                    objectGroup.getTMXObjects().add(tmxObject);
                }
                tiledMap.getTMXObjectGroups().add(objectGroup);
            }
            return tiledMap;
        } catch (Exception e) {
            throw new TMXLoadException("Could not load " + pAssetPath, e);
        }
    }

    private static void readProperties(Element pParent, ArrayList<TMXProperty> pProperties) {
        for (Element properties : children(pParent, "properties")) {
            for (Element property : children(properties, "property")) {
                pProperties.add(new TMXProperty(property.getAttribute("name"), property.getAttribute("value")));
            }
        }
    }

    private static int number(Element pElement, String pAttribute) {
        String value = pElement.getAttribute(pAttribute);
        return value.isEmpty() ? 0 : Math.round(Float.parseFloat(value));
    }

    private static ArrayList<Element> children(Element pParent, String pTag) {
        ArrayList<Element> elements = new ArrayList<Element>();
        NodeList nodes = pParent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element && ((Element) nodes.item(i)).getTagName().equals(pTag)) {
                elements.add((Element) nodes.item(i));
            }
        }
        return elements;
    }
}
