/*
 * Loads the textures, regions and fonts for each stage of the game from the asset folders and
 * keeps them in one process-wide instance. prepareManager must run first, because every loader
 * reads the engine or activity stored in that instance. After that, loadSplashScreen,
 * loadMenuResources and loadToothResources each create their atlases, then build and load them,
 * and publish the results in public fields. The unload methods release those atlases again. The
 * factory's asset base path is shared static state, so each loader sets it before it creates any
 * region.
 */
package com.jalvovo.manager;

import android.content.Context;
import android.graphics.Color;

import com.jalvovo.GameActivity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Is a singleton created eagerly, so every caller of getInstance sees the same fields whichever
 * class touches it first.
 */
public class ResourceManager
{
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private static final ResourceManager INSTANCE = new ResourceManager();
    
    /**
     * The engine, activity, camera, buffer manager and context fields stay null until
     * prepareManager fills them. A load method called before that fails with a
     * NullPointerException.
     */
    public Engine engine;
    public GameActivity activity;
    public ZoomCamera camera;
    public VertexBufferObjectManager vbom;
    
    /**
     * Both fonts are created by loadMenuFonts and stay null until the menu resources are loaded.
     */
    public Font font;
    public Font fontBig;
    
    public Context context;
    
    // Textures (Splash)
    private BitmapTextureAtlas splashTextureAtlas;
    /**
     * Is placed by hand at (0, 0) in a plain atlas, not packed, and is set back to null by
     * unloadSplashScreen.
     */
    public ITextureRegion splash_region;
    
    // Textures (Menu)
    private BuildableBitmapTextureAtlas menuTextureAtlas;
    /**
     * Each buildable atlas gets the position of its regions only when build() runs. Until then a
     * region registered on it has no coordinates inside the texture.
     */
    private BuildableBitmapTextureAtlas menuItemTextureAtlas;
    
    public ITextureRegion menu_background_region;
    public ITextureRegion mLogoRegion;
    public ITextureRegion mPlayRegion;
    public ITextureRegion mPlay2Region;
    public ITextureRegion mExitRegion;
    public ITextureRegion mNextTextureRegion;
    /**
     * Both toggle regions are cut into two frames, one per column of a 2×1 grid.
     */
    public ITiledTextureRegion MusicToggleTiledTextureRegion;
    public ITiledTextureRegion SoundToggleTiledTextureRegion;
    public ITextureRegion WorldMapTextureRegion;
    public ITextureRegion WorldMap1TextureRegion;
    private BuildableBitmapTextureAtlas LevelSelectAtlas;
    public ITextureRegion LevelBackGround;
    public ITextureRegion LevelFrameRegion;
    private BuildableBitmapTextureAtlas WorldMapAtlas;
    private BuildableBitmapTextureAtlas WorldMapPartsAtlas;
    
    
    //Textures (NEW GAME)
    public ITextureRegion Chapter1BackTextureRegion;
    public ITextureRegion PlatOneTextureRegion;
    public ITextureRegion PlatTwoTextureRegion;
    public ITextureRegion PlatThreeTextureRegion;
    public ITextureRegion DoorTextureRegion;
    public ITiledTextureRegion HeroTextureRegion;
    public ITiledTextureRegion Hero2TextureRegion;
    public ITiledTextureRegion LandSlowTextureRegion;
    public ITextureRegion JumpButtonOneTextureRegion;
    public ITextureRegion JumpButtonTwoTextureRegion;
    public ITextureRegion CloudTextureRegion;
    public ITextureRegion ShortBoxTextureRegion;
    public ITextureRegion MiddleBoxTextureRegion;
    public ITextureRegion LongBoxTextureRegion;
    public ITiledTextureRegion SoundButtonTextureRegion;
    public ITiledTextureRegion PauseButtonTextureRegion;
    public ITextureRegion mudTextureRegion;
    public ITextureRegion DeadTextureRegion;
    public ITextureRegion MoveboxTextureRegion;
    public ITextureRegion PlatHengTextureRegion;
    public ITextureRegion ButtonBoardTextureRegion;
    public ITextureRegion ScoreCardTextureRegion;
    public ITextureRegion ResetButtonTextureRegion;
    public ITextureRegion ExitButtonTextureRegion;
    public ITextureRegion GoOnButtonTextureRegion;
    public ITextureRegion ScoreButtonTextureRegion;
    public ITextureRegion ScoreSignButtonTextureRegion;
    
    
    
    
    /**
     * These game atlases are public, while the menu and store atlases are private.
     */
    public BuildableBitmapTextureAtlas Background1Atlas;
    public BuildableBitmapTextureAtlas ToothTextureAtlas;
    public BuildableBitmapTextureAtlas EnemyTextureAtlas;
    public BuildableBitmapTextureAtlas GuyTextureAtlas;
    public BuildableBitmapTextureAtlas newToothAtlas;
    public BuildableBitmapTextureAtlas newBombAtlas;
    public BuildableBitmapTextureAtlas sharedAtlas;
    
    
    //Textures (STORE)
    private BuildableBitmapTextureAtlas UpgradeCardAtlas;
 
    
    
    
    //---------------------------------------------
    // GET, SET
    //---------------------------------------------

    public static ResourceManager getInstance()
    {
        // Returns the single instance that prepareManager writes into and that every load and
        // unload method works on.
        return INSTANCE;
    }
    
    //---------------------------------------------
    // METHODS
    //---------------------------------------------
    
    public void loadMenuResources()
    {
        // Graphics load before fonts. loadMenuAudio has an empty body, so only the graphics and
        // fonts do any work.
        loadMenuGraphics();
        loadMenuAudio();
        loadMenuFonts();
    }
    
    public void loadToothResources()
    {
        // loadNewGameGraphics sets the base path to gfx/Game/ and loadStoreGraphics then switches
        // it to gfx/store/. Each sets its own path first, so calling them in the other order would
        // still find the right files.
        loadNewGameGraphics();
        loadStoreGraphics();
        loadGameFonts();
        loadToothAudio();
    }
    
    private void loadMenuGraphics()
    {
        // The base path is static in the factory, so it applies to every createFromAsset call
        // after this one until another loader changes it.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        
        // Each atlas is 1024×1024 pixels and uses premultiplied-alpha bilinear filtering. The
        // images registered on an atlas must pack into that area, or its build throws.
        menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_background.png");
        mLogoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "logo.png");
        
        // At 1024×256, this atlas can hold only menu items whose packed layout fits within 256
        // pixels of height.
        menuItemTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mPlayRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuItemTextureAtlas, activity, "play.png");
        
        mPlay2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuItemTextureAtlas, activity, "play2.png");
        mExitRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuItemTextureAtlas, activity, "exit.png");       
        // createTiledFromAsset splits the image into columns × rows equal tiles. A 128-pixel-wide
        // MusicToggle.png with 2 columns, for example, gives two 64-pixel-wide frames.
        MusicToggleTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuItemTextureAtlas, activity, "MusicToggle.png", 2, 1);
        SoundToggleTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(menuItemTextureAtlas, activity, "SoundToggle.png", 2, 1);
        
        LevelSelectAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        LevelBackGround = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LevelSelectAtlas, activity, "levelselect.png");
        LevelFrameRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LevelSelectAtlas, activity, "level_box.png");
        
        WorldMapAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        WorldMapTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(WorldMapAtlas, activity, "worldmap.png");
        
        WorldMapPartsAtlas =new BuildableBitmapTextureAtlas( activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        WorldMap1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(WorldMapPartsAtlas, activity, "world1.png");
        
        
        
        try
        {
            // Each builder is given border spacing 0, source spacing 0 and source padding 2, so
            // the images sit edge to edge with a 2-pixel pad around each one. build() must come
            // before load(), because the regions get their coordinates only when build() runs.
            menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 2));
            menuItemTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 2));
            LevelSelectAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 2));
            WorldMapAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 2));
            WorldMapPartsAtlas.build(new BlackPawnTextureAtlasBuilder<>(0,0,2));
            
            // load() sends the built atlas to the GPU. If any build above throws, control jumps to
            // the catch, so the remaining atlases are neither built nor loaded.
            WorldMapAtlas.load();
            WorldMapPartsAtlas.load();
            LevelSelectAtlas.load();
            menuItemTextureAtlas.load();
            menuTextureAtlas.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
        {
            // A failed build is only logged. Regions on the atlases that were not built stay in
            // the fields without valid placement.
            Debug.e(e);
        }
    }
    
    private void loadMenuAudio()
    {
      
    }
    
    private void loadMenuFonts()
    {
    	
        // The font path is kept apart from the texture-region path. Both fonts read font.ttf from
        // font/.
        FontFactory.setAssetBasePath("font/");
        // Each font gets its own 1024×1024 texture, and its glyphs are drawn into that texture as
        // they are used.
        final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // white fill with black stroke
        font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 36, true, Color.WHITE, 2, Color.BLACK);
        // load() must come before any text is drawn with the font. fontBig repeats the same steps
        // at 64 px, with a 2.5-pixel black stroke instead of 2.
        font.load();
        final ITexture mainFontbigTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        fontBig = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontbigTexture, activity.getAssets(), "font.ttf", 64, true, Color.WHITE, 2.5f, Color.BLACK);
        fontBig.load();

    }
    
    
    /**
     * Loads the single store region, mNextTextureRegion, on its own atlas. unloadToothTextures
     * unloads that atlas again.
     */
    private void loadStoreGraphics()
    {
    
    	BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/store/");
    	
    	UpgradeCardAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	mNextTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(UpgradeCardAtlas, activity, "next.png");
    	
        try
        {
        	// Packs with the same 0/0/2 spacing as the menu atlases. If the build throws, the load
        	// below is skipped and the error is only logged.
        	UpgradeCardAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 2));
        	UpgradeCardAtlas.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
        {
            Debug.e(e);
        }
    	
    }
    private void loadNewGameGraphics()
    {
     	BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Game/");
     	
    	// Background1Atlas and sharedAtlas take their texture manager from engine, while the other
    	// atlases use activity. So both fields must be set by prepareManager before this runs.
    	Background1Atlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	CloudTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background1Atlas, activity, "cloud.png");
    	Chapter1BackTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background1Atlas, activity, "back.png");
    	
    	ToothTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	PlatOneTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "jumpy_platform.png");
    	PlatTwoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "invisible_platform.png");
    	PlatThreeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "sinking_platform.png");
    	DoorTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "door.png");
    	
    	EnemyTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	// Six columns by two rows: frames 0-5 and 6-11 are the two loops landslow animates.
    	LandSlowTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(EnemyTextureAtlas, activity, "landslow.png",6,2);
    	// Hero uses six frames in one row, and it shares ToothTextureAtlas with the platforms,
    	// boxes and menu buttons below.
    	HeroTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ToothTextureAtlas, activity, "hero.png",6,1);
    	ShortBoxTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "bomb_25x27.png");
    	MiddleBoxTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "box_wood_hor_4020.png");
    	LongBoxTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "box_wood_ver_21x40.png");
    	
    	SoundButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ToothTextureAtlas, activity, "menu_sound.png",2,1);
    	// A 1×1 grid makes this a tiled region with a single frame that covers the whole image.
    	PauseButtonTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(ToothTextureAtlas, activity, "menu_pause.png",1,1);
    	mudTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "mud.png");
    	DeadTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "dead.png");
    	MoveboxTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "movedbox2525.png");
    	PlatHengTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "platform.png");
    	ResetButtonTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "menu_reset.png");
    	ExitButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "menu_select.png");
    	GoOnButtonTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(ToothTextureAtlas, activity, "menu_next.png");
    	
    	GuyTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	ButtonBoardTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "buttonboard.png");
    	JumpButtonOneTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "jumpbuttonone.png");
    	JumpButtonTwoTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "jumpbuttontwo.png");
    	// Hero2 is also cut 6×1 but lives on GuyTextureAtlas, so it is packed apart from the first
    	// hero sheet.
    	Hero2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GuyTextureAtlas, activity, "hero2.png",6,1);
    	ScoreCardTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "scorecard.png");
    	
    	newToothAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	ScoreButtonTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "scorecard00.png");
    	ScoreSignButtonTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(newToothAtlas, activity, "scorecard000.png");
    
    	newBombAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	
    	sharedAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
    	
    	try
        {
    		// The background and shared atlases use source spacing 1 (padding 2 and 4). The other
    		// game atlases use spacing 0 and padding 1.
    		Background1Atlas.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 2));
    		
    		// The background and shared atlases are built and loaded before the others. A build
    		// exception in any of the later atlases still leaves these two loaded.
    		Background1Atlas.load();
    		sharedAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 1, 4));
    		sharedAtlas.load();
    		// The build order below follows the order the atlases were created. If one build
    		// throws, every atlas after it in the block is neither built nor loaded.
    		ToothTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
    		EnemyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
    		GuyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
    		newToothAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
    	    newBombAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
    		ToothTextureAtlas.load();
    		EnemyTextureAtlas.load();
    		GuyTextureAtlas.load();
    		newToothAtlas.load();
    		newBombAtlas.load();
        }
        catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e)
        {
            Debug.e(e);
        }
   
    }

    /**
     * Has an empty body, so the game stage uses the fonts created by loadMenuFonts.
     */
    private void loadGameFonts()
    {

    }
    
    /**
     * Is public but has an empty body, so calling it has no effect.
     */
    public void loadToothAudio()
    {
        
    }
    
    public void loadSplashScreen()
    {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // Unlike the other atlases, this plain 256×256 atlas uses BILINEAR without premultiplied
        // alpha. splash.png must fit inside it from the origin.
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        // The explicit (0, 0) places the image at the top-left corner, because a plain atlas does
        // no packing of its own.
        splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
        // A plain atlas needs no build step, so it is loaded right after the region is registered.
        splashTextureAtlas.load();
    }
    
    public void unloadSplashScreen()
    {
        // Needs loadSplashScreen to have run, or splashTextureAtlas is null here.
        splashTextureAtlas.unload();
        // Clearing the field after the unload means later reads see null instead of a region whose
        // texture is gone.
        splash_region = null;
    }
    
    

    public void unloadToothTextures()
    {
    	// Every atlas that loadToothResources loads is released, the store atlas included.
    	ToothTextureAtlas .unload();
    	
    	// Every unload here assumes loadToothResources ran. Without it these fields are null and
    	// the first call throws a NullPointerException.
    	EnemyTextureAtlas.unload();
    	GuyTextureAtlas.unload();
    	Background1Atlas.unload();
    	newToothAtlas.unload();
    	newBombAtlas.unload();
    	sharedAtlas.unload();
    	UpgradeCardAtlas.unload();
        
        // Only asks the VM to collect garbage. The Java runtime does not promise a collection will
        // happen.
        System.gc();
    }
    
    public void unloadMenuTextures()
    {
       	// Unloads only menuTextureAtlas, the background and logo atlas. The item, level-select and
       	// world-map atlases stay loaded.
       	menuTextureAtlas.unload();
    }
    
    public void loadMenuTextures()
    {
       // Loads the same atlas object again, so the background and logo regions made in
       // loadMenuGraphics keep their packed coordinates and can be used again.
       menuTextureAtlas.load();        
    }
    
    /**
     * Must be called once before any load method, since those methods read these fields. A second
     * call replaces the references but leaves the loaded resources untouched.
     */
    public static void prepareManager(Engine engine, GameActivity activity, ZoomCamera camera, Context context, VertexBufferObjectManager vbom)
    {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
        getInstance().context = context;
    }
}
