/*
 * Runs a one-screen truth-or-dare party game on AndEngine in a fixed 480x800 portrait camera. The
 * engine calls onCreateEngineOptions, then onCreateResources, which loads the font, textures and
 * sounds. It then calls onCreateScene for the background and onPopulateScene, which builds every
 * on-screen entity and wires its touch handler. A start panel of six player-count buttons comes
 * first; picking a count slides it away and brings in the truth and dare buttons. Each pick shows
 * the next card from a shuffled array and blocks further picks until Next is pressed. Next
 * advances the player turn and may show a RevMob fullscreen ad. All game state lives in fields
 * shared by the anonymous touch handlers.
 */
package com.selrizo.truthordare;

import android.media.AudioManager;
import android.util.Log;
import android.view.KeyEvent;

import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.revmob.ads.link.RevMobLink;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;

/**
 * Activity whose lifecycle callbacks are driven by the engine in a fixed order. Every entity and
 * counter is a field so that the anonymous touch handlers created in onPopulateScene can read and
 * change them after setup has returned.
 */
public class Maingame extends BaseGameActivity 
{
	/**
	 * Camera size in scene units; all hard-coded positions below, such as 175,650 for Next or the
	 * 800-unit slide in fadeaway, are measured against this 480x800 frame.
	 */
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800;
	
	/**
	 * Upper bound passed to nextInt in shuffle, so swap partners for the truth array are drawn
	 * from indices 1 to truthc.
	 */
	private int truthc = 103;
	/**
	 * Upper bound passed to nextInt in shuffle2, the dare counterpart of truthc.
	 */
	private int darec = 106;
	
	/**
	 * Fullscreen ad created in loadad when adcount is 1 and shown by ad once enough picks have
	 * been made.
	 */
	private RevMobFullscreen fullscreen;
	/**
	 * Link opened when the "More Games" text is touched; loadlink replaces it on every touch.
	 */
	private RevMobLink link;
	
	/**
	 * The single scene for the whole game; created in onCreateScene and reused by onPopulateScene
	 * and fadeaway to attach entities and register touch areas.
	 */
	Scene tscene;
	
	/**
	 * Each atlas below is paired with the region cut from it; the regions are what the sprites in
	 * onPopulateScene draw.
	 */
	public BuildableBitmapTextureAtlas backgroundta;
	public TextureRegion backgroundtr;
	
	public BuildableBitmapTextureAtlas nextta;
	public TextureRegion nexttr;
	
	public BuildableBitmapTextureAtlas truthta;
	/**
	 * Two tiles side by side: the handlers show tile 1 while the truth button is held and tile 0
	 * on release.
	 */
	public TiledTextureRegion truthtr;
	
	public BuildableBitmapTextureAtlas dareta;
	public TiledTextureRegion daretr;
	
	public BuildableBitmapTextureAtlas startta;
	public TextureRegion starttr;
	
	public BuildableBitmapTextureAtlas startbuttonsta;
	/**
	 * Six tiles in one row, one per player-count button; b1 to b6 show tiles 0 to 5.
	 */
	public TiledTextureRegion startbuttonstr;
	
	public BuildableBitmapTextureAtlas balloonta;
	public TextureRegion balloontr;
	
	Camera cam;
	
	/**
	 * Both sounds stay null if their asset fails to load in sound().
	 */
	Sound click;
	Sound swipes;
	
	/**
	 * Stays 0 until the first card is picked; that first pick moves Next on screen and fades it
	 * in, then sets this to 1 so later picks leave Next alone.
	 */
	int startup = 0;

	/**
	 * Truth cards, with manual line breaks so each line fits the narrow text area. shuffle()
	 * reorders this array in place, and the truth handler reads it at truthnum.
	 */
	String Truths[] = {"If you could move \nanywhere, where would\nyou go?",
			           "What celeberity would \nyou like to spend a \nnight with?",
			           "Who in this circle \nwould you make out \nwith?",
			           "What you do to the next \nplayer if you were both alone?",
			           "If you made a famous \nmusic video what friends\nwould be in it?",
			           "What celebrity would you\nwant to go on a date \nwith?",
			           "What country is your \nfavorite?",
			           "What is a present you \nwould get yourself \ntomorrow?",
			           "Who is your closest \nfriend?",
			           "What do you like most \nabout yourself?",
			           "What is one thing you \nwould change about \nyourself",
			           "Let the previous player\nchoose the question",
			           "Let the other next player\nchoose the question",
			           "What is one thing you \nregret in your life?",
			           "If you could break one \nlaw what would that be?",
			           "Name a person that you \ncouldn't live without",
			           "What currently are you \nmost stressed about?",
			           "If you had a time machine\nwhat year would you\ngo to?",
			           "When was your first kiss?",
			           "What is your earliest memory?",
			           "Who do you think is the \nsmartest player?",
			           "Would you steal if you \nknew you wouldn't get \ncaught?",
			           "Have you ever committed \na crime?",
			           "Have the next player \ndecide what to ask",
			           "If you could marry \nanyone, who would that \nbe?",
			           "What is the worst sexual\ndream you've had \ninvolving your parents?",
			           "Have you ever played \nwith Dolls",
			           "Who was your first \ncelebrity crush?",
			           "Have you ever gotten beat\nup by someone younger \nthan you?",
			           "Who do you have a crush \non?",
			           "Who was your first crush?",
			           "Who is your dream \ngirl/boy?",
			           "Do you have a crush on \nsomeone in this room?",
			           "What is your biggest \nnightmare?",
			           "Would you would rather \nbe a super hero or a \nvillain?",
			           "How many boyfriends or \ngirlfriends have you had\nin 2014?",
			           "What is the funniest \nthing about you that \nyou have never told \nanyone else?",
			           "What is the weirdest \ndream you have ever \nhad?",
			           "What was the most \nembarrassing thing \nthat happened to you?",
			           "Do you possess a talent \nthat no one knows about?",
			           "If you had the power to \nbecome invisible for a \nday what would you do?",
			           "If you turned into the \nopposite sex what would \nyou do first?",
			           "When was your first kiss?",
			           "Have you peed in a pool?",
			           "If you could \nhave anything in the \nworld what would it \nbe?",
			           "If you were on an \nisland who would you \nwant to be with?",
			           "Who was your first \nGirlfriend/Boyfriend",
			           "What do you hide when \ntrying to impress \nsomeone?",
			           "When you first meet \nsomeone what is the \nfirst thing you \nnotice?",
			           "Which player would you \nwant to be trapped in \nan elevator with?",
			           "What are you afraid of?",
			           "If you had only 24 \nhours left to live what \nwould you do?",
			           "What is your best \nphysical attribute?",
			           "What makes you feel \ninsecure?",
			           "What fear keeps you up \nat night?",
			           "Who in this room would \nyou want to be stuck on \na boat with",
			           "Out of all the players \nwhich one would you \ndate?",
			           "Have you ever cried in \npublic?",
			           "Have you ever been in a \nfight if so did you win?",
			           "Have you ever told a \nlie that ruined \nsomeone's life?",
			           "Have you ever told a \nlie to get ahead in \nlife?",
			           "What do you regret most \nin your life?",
			           "If you had one hour \nleft to live what would \nyou do?",
			           "What are you most \nashamed of doing in \nyour life?",
			           "How many people have \nyou screwed over in \nyour life?",
			           "If you could go back in \ntime when would that be?",
			           "Who in your life \ndo you trust most?",
			           "Have you ever made \nsomeone cry?",

			           "What accomplishment are \nyou most proud of?",
			           "What do you think is \nthe most impotant thing \nin life?",
			           "Out of all players who \nwould you switch lives \nwith?",
			           "Would you kill someone \nif you didn't get \ncaught?",
			           "What is the biggest lie \nyou have ever told?",
			           "What do you like most \nabout the opposite sex?",
			           "What do you respect \nmost about a person?",
			           "What do you think \npeople like most \nabout you?",
			           "What is your biggest pet \npeeve?",
			           "Describe your dream \nlife",
			           "Where do you want to be \nin five years?",
			           "What is your best skill?",
			           "who is your role model?",
			           "Who in the circle do \nyou think will be most \nsuccessful?",
			           "Where is your dream \nvacation?",
			           "Who in the circle do \nyou think will be least \nsuccessful?",
			           "Who is your favorite \nband?",
			           "What is your favorite \nthing to do on a \nsaturday night?",
			           "Where do you want to be \nin ten years?",
			           "What is something you \nnever want your parents \nto know?",
			           "Have you ever cheated \non anybody?",
			           "When you look at \nyourself in the mirror \nwhat do you like?",
			           "When you are 60 you \nwill be happy if...?",
			           "What is your most \nimportant goal in life?",
			           "If there were no laws \nfor a day what would \nyou do?",
			           "When you first wake up \nwhat or who do you \nthink of first?",
			           "You're in jail with one\ncall who do you call?",
			           "What is your biggest \nfear about the future?",
			           "Would you rat someone \nout to save yourself?",
			           "Which player do you \ntrust most?",
			           "Which player would you \nswitch lives with, \nfor a week?",
			           "What is your worst \nhabit?",
			           "Who do you dislike \nthe most?",
			           "Describe yourself with \n3 words",
			           "Who is your role model",
			           "What is more important \nto you people or money"
			           };  
	
	/**
	 * Dare cards in the same layout as the truth cards; shuffle2() reorders it in place and the
	 * dare handler reads it at darenum.
	 */
	String Dare[] = {"Act like you are 20 \nyears older for 30\nseconds",
		             "Slap the last player \nanywhere you want",
		             "Spank the previous \nplayer",
		             "Slap the next player \nanywhere you want",
		             "Tell everyone your \ndream vacation",
		             "Party like it is your \nbirthday!",
		             "Dance like no one is \nwatching",
		             "Have your parents watch\nyou whip and nae nae",
		             "Let the other next player\nchoose the question",
		             "Let the other next player\nchoose the question",
		             "Describe your first kiss",
		             "Post that you have a \ncrush on Facebook and \ntag them in it.",
		             "Take off your shirt and\ngive it to the next \nplayer.",
		             "Show off your best dance\nmove!",
		             "Message someone on \nfacebook you don't know.",
		             "Hug the person who you \nthink is the sexiest in \nthe circle",
		             "Pick one color, any \nplayer wearing clothing \nthat color must take it \noff",
		             "Say Hi to someone on \nFacebook that you don't\nknow",
		             "Describe your crush and \nhave players guess who \nit is",
		             "Call your ex and tell \nthem that you still have\nfeelings for them",
		             "Do 50 jumping jacks",
		             "Make out with the wall \nfor 30 seconds",
		             "Kiss a player of your \nchoice",
		             "Prank call someone, with\nwater in your mouth you \ncan't swallow.",
		             "Slap a player",
		             "Call Mcdonalds and ask \nwhat they have on a \nwhopper",
		             "Kiss the next player on \nthe cheak.",
		             "Kiss the person you like\nleast in this room, on \nthe cheak",
		             "Ask your mom or dad for \na barbie doll",
		             "Slow dance with a broom \nfor 30 seconds",
		             "Twerk for 10 seconds",
		             "Act like President Obama",
		             "Go ask your mom if she \nhates you",
		             "Act like Elvis Presley \nfor 15 seconds",
					 "Walk out of the room and\nlet the group decide \nwhat your dare is",
					 "Kiss a remote",
					 "Blind fold yourself and \nfind a penny",
					 "Kiss a player of the \nopposite sex on the lips",
					 "Imitate one of your \nfriends or one of your \nteachers at school",
					 "Make a prank call to a \nrandom number",
					 "Wear all your clothes \ninside-out",
					 "Randomly select a number \nfrom your phone and \ncall it",
					 "Have a conversation \nwith an inanimate object",
					 "Imitate your mother for \na minute",
					 "Prank call your father \nand say you've been \narrested",
					 "Pour water on yourself",
					 "Do a push up while a \nfriend sits on your \nback",
					 "Carry the person to your \nleft around the room",
					 "Say two really nice \nthings about every player",
					 "Say the alphabet backwards \nas fast as possible",
					 "Gently blow in the ear \nof the next player",
					 "Hug a stranger",
					 "Walk up to a stranger \nand yell mommy or \ndaddy",
					 "Put on a blindfold and \nslow dance with a player",
					 "Touch your nose with \nyour tongue",
					 "Put an ice cube in your \npants pocket and keep \nit there until it melts",
					 "Poke someone you do \nnot know on facebook",
					 "Whisper something \nsensual into the next \nplayer's ear",
					 "Roll around the room \nlike you are on fire",
					 "Sing a line of your \nfavorite song",
					 "Switch an article of \nclothing with someone \nin the circle",
					 "Like a friend's photo \nfrom at least one year \nago on Facebook",
					 "Dance like a stripper \nfor 30 seconds",
					 "Carry the next player \naround the room as \nthey yell eagle",
					 "Touch your nose to the \nprevious player's nose \nkeeping eye contact",
					 "Take your shirt off \nand do a belly dance \nfor 30 seconds",
					 "Arm wrestle the previous \nplayer",
					 "Arm wrestle the next \nplayer",
					 "Hold the next players \nhand while they take \ntheir turn",
					 "Do a handstand",
					 "Go on facebook and like \na random post",
					 "Go in public and yell \nI'm the best",
					 "Keep eye contact with a \nplayer for the \nrest of the round",
					 "Remove an article of \nclothing for the rest \nof the game",
					 "Imitate your father \nfor 30 seconds",
					 "Do push ups for 30 \nseconds",
					 "Imitate your teacher \nor boss for 20 seconds",
					 "Sit on the next \nplayer's lap for their \nnext turn",
					 "Tag someone you know \nto @shitpussiessay on \ntwitter",
					 "Let the previous player \nslap you on the back",
					 "Call the first girl in \nyour phone contacts and \ntell her you love her",
					 "Call your crush and \njust breathe into the \nphone",
					 "Dance to my humps for \n30 seconds",
					 "Prank call whoever the \nnext player says",
					 "Propose to the next player",
					 "Slow dance by yourself for \n20 seconds",
					 "lick the floor",
					 "Knock on someone's \ndoor, try to sell them \nsomething",
					 "Call your parents \nand try to sell them \na new car",
					 "Act like a dog and \nfetch three objects",
					 "Lick the next player's \ncheek",
					 "Act like a cat for the \nnext turn you can only \nsay meow",
					 "Flex like a body \nbuilder as you give \ndirections to walmart",
					 "Write a review for \nthis app",
					 "Do a touchdown \ncelebration dance",
					 "Imiate michael jackson",
					 "Rap about the next \nplayer.",
					 "You just won an oscar,\ntime for a speech.",
					 "Describe twitter, like \nyou are talking to a \n4 yr old.",
					 "Act out your favorite \nmovie, no talking.",
					 "Do a headstand",
					 "Go in public and do the \nchicken dance",
					 "Describe modern society\nto an 18th centuary \namerican",
					 "Rap about a banana",
					 "Describe the next \nplayer in one word",
					 "Text your crush \nyou can do it!",
					 "Do 20 situps"
					 };
	
	/**
	 * Fade-in for the card text. A fresh one is made on each press of a pick button and attached
	 * to result on release, so every new card fades from alpha 0 to 1 over one second.
	 */
	AlphaModifier reveal;
	/**
	 * Card text shown after a pick; cleared again when Next is released.
	 */
	Text result;
	Font resultfont;
	/**
	 * "More Games" text that opens the RevMob link; invisible and untouchable until fadeaway fades
	 * it in and registers it.
	 */
	Text balloonad;
	
	AnimatedSprite buttond;
	AnimatedSprite buttont;
	
	/**
	 * Next button; starts at x -1000 with alpha 0 and only reacts to touches once its alpha is
	 * exactly 1.
	 */
	Sprite next;
	
	/**
	 * Player-count buttons on the start panel; each sets maxturn to its own count from 1 to 6 and
	 * calls fadeaway.
	 */
	AnimatedSprite b1;
	AnimatedSprite b2;
	AnimatedSprite b3;
	AnimatedSprite b4;
	AnimatedSprite b5;
	AnimatedSprite b6;
	
	Sprite start;

	/**
	 * 0 means a truth or dare may be picked this turn; each pick raises it, and releasing Next
	 * sets it back to 0. The result is one card per turn.
	 */
	int clickagain = 0;
	
	/**
	 * Current player, cycling from 1 to maxturn. For example, with maxturn 3 successive Next
	 * releases give 2, 3, then back to 1.
	 */
	int turncount = 1;
	/**
	 * Number of players, set by the start buttons before any turn is played.
	 */
	int maxturn = 1;
	/**
	 * Picks made since the last fullscreen ad; loadad and ad compare it with 1 and with maxturn.
	 */
	int adcount = 0;
	/**
	 * Counts truth and dare picks and doubles as the index into Truths and Dare; each is reset to
	 * 0 after a reshuffle.
	 */
	int truthnum = 0;
	int darenum = 0;
	
	//___Options
	
    @Override
    public EngineOptions onCreateEngineOptions() 
    {
    	// The camera covers exactly CAMERA_WIDTH by CAMERA_HEIGHT. FillResolutionPolicy stretches
    	// that area to the whole screen, so scene coordinates stay fixed whatever the device size.
    	cam = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
    	
		final EngineOptions eo = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), cam);
		
		// Music and sound support must be requested here; otherwise the engine's sound manager
		// used by sound() is not set up.
		eo.getAudioOptions().setNeedsMusic(true);		
		eo.getAudioOptions().setNeedsSound(true);
        // Keeps the screen awake while the game is open.
        eo.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        
        // Makes the hardware volume keys change the music stream, the one the engine's sounds play
        // on.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        return eo;
    }
    
  //___OnCreateRes
    
    @Override
    public void onCreateResources(final IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception 
    {
            // Base paths must be set before any factory call, because asset names below are given
            // relative to them. Images and fonts come from gfx/, audio from sfx/.
            BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
            
            FontFactory.setAssetBasePath("gfx/");
            SoundFactory.setAssetBasePath("sfx/");     
            MusicFactory.setAssetBasePath("sfx/");

            // Loads the font, textures and sounds in that order, then tells the engine resources
            // are ready so it can move on to onCreateScene.
            font();
            
            bitmap();       
            
            sound();
            
            pOnCreateResourcesCallback.onCreateResourcesFinished();
    }
    
//____Sound

    private void sound() 
    {		
        // Each sound is loaded in its own try block, so a missing or unreadable file only leaves
        // that one field null and does not stop the other from loading.
        try 
        {
        	this.click = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "press.mp3");
		} 
        
        catch (final IOException e) 
        {
			e.printStackTrace();
		}
        try 
        {
        	this.swipes = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "whoosh.wav");
		} 
        
        catch (final IOException e) 
        {
			e.printStackTrace();
		}
		
	}

	/**
	 * Each texture follows the same four steps: create an empty atlas, add the image region, build
	 * the atlas so the region gets its place, then load it to the GPU. Build must come before
	 * load, because until then the region has no position in the atlas.
	 */
	private void bitmap() 
    {
		this.backgroundta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 512, 1024, TextureOptions.BILINEAR);
		this.backgroundtr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.backgroundta, this, "background.png");
		try 
		{
			// BlackPawn packing with border spacing 0, source spacing 1 and source padding 1. A
			// build failure is only printed, and the atlas is still loaded afterwards.
			this.backgroundta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) 
		{
			e1.printStackTrace();
		}
		this.backgroundta.load();

		this.nextta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		this.nexttr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.nextta, this, "button_next.png");
		try 
		{
			this.nextta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) 
		{
			e1.printStackTrace();
		}
		this.nextta.load();

		// 1024x128 atlas holding a two-frame strip for the truth button, split as 2 columns and 1
		// row.
		this.truthta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 128, TextureOptions.BILINEAR);
		this.truthtr = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.truthta, this, "button_truth.png", 2, 1);
		try 
		{
			this.truthta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) 
		{
			e1.printStackTrace();
		}
		this.truthta.load();
		
		this.nextta.unload();
		this.nextta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		this.nexttr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.nextta, this, "button_next.png");
		try 
		{
			this.nextta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) 
		{
			e1.printStackTrace();
		}
		this.nextta.load();
		
		// Same two-frame layout as the truth atlas, used for the dare button.
		this.dareta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 128, TextureOptions.BILINEAR);
		this.daretr = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.dareta, this, "button_dare.png", 2, 1);
		try 
		{
			this.dareta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) 
		{
			e1.printStackTrace();
		}
		this.dareta.load();
		
		// Large atlas for the start panel image that sits behind the six player-count buttons.
		this.startta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 512, TextureOptions.BILINEAR);
		this.starttr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.startta, this, "start.png");
		try 
		{
			this.startta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) 
		{
			e1.printStackTrace();
		}
		this.startta.load();
		
		// The six player-count labels are one image cut into 6 columns by 1 row, and each button
		// selects its own frame.
		this.startbuttonsta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 512, TextureOptions.BILINEAR);
		this.startbuttonstr = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.startbuttonsta, this, "start_buttons.png", 6, 1);
		try 
		{
			this.startbuttonsta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) 
		{
			e1.printStackTrace();
		}
		this.startbuttonsta.load();
		
		// Atlas loaded for the balloon image; balloontr is not drawn by any entity in this class.
		this.balloonta = new BuildableBitmapTextureAtlas(this.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		this.balloontr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.balloonta, this, "ballonad.png");
		try 
		{
			this.balloonta.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
		} 
		catch (ITextureAtlasBuilder.TextureAtlasBuilderException e1) 
		{
			e1.printStackTrace();
		}
		this.balloonta.load();
	}
	
	private void font() 
	{	
		// The font is rendered once at size 32 in white, with antialiasing, into a 2048x1024
		// texture. Text colour therefore comes from this white glyph texture.
		this.resultfont = FontFactory.createFromAsset(this.getFontManager(), this.getTextureManager(), 2048, 1024, this.getAssets(), "ARESSENCE.otf", 32, true, Color.WHITE.getABGRPackedInt());
		// Renders these glyphs into the font texture ahead of time. Other characters are added the
		// first time a Text uses them, which the long initial string of result triggers.
		this.resultfont.prepareLetters("abcdefghijklmnopqrstuvwxyz123456789".toCharArray());
		this.resultfont.load();
	}
   //___OnCreateScene
	
    @Override
    public void onCreateScene(final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception 
    {
    	// The scene is kept in tscene so that onPopulateScene and fadeaway can keep adding
    	// entities and touch areas to it later.
    	tscene = new Scene();
    	
    	// The full-screen background sprite turns on dithering before each draw, which smooths
    	// colour banding in the gradient image.
    	final Sprite mbackground = new Sprite(0, 0, this.backgroundtr, this.mEngine.getVertexBufferObjectManager()) 
    	{
    		@Override
    		protected void preDraw(GLState pGLState, Camera pCamera) 
    		{
    			super.preDraw(pGLState, pCamera);
    			pGLState.enableDither();
    	    }
    	};
    	
    	// The sprite serves as the scene background rather than as a child, so it is drawn first
    	// and never takes touches.
    	SpriteBackground sbg = new SpriteBackground(mbackground);
    	mbackground.setCullingEnabled(true);

		tscene.setBackground(sbg);
    	tscene.setBackgroundEnabled(true);

    	// Hands the scene to the engine, which then calls onPopulateScene with the same scene.
    	pOnCreateSceneCallback.onCreateSceneFinished(tscene);
    }

	/**
	 * Builds every entity in drawing order: turn label, card text, Next, the dare and truth
	 * buttons (parked off-screen at x -1000), start panel and buttons, then "More Games". Only
	 * Next and the six start buttons become touchable here. The pick buttons and "More Games" are
	 * registered later by fadeaway, so they cannot react before a player count is chosen.
	 */
	@Override
	public void onPopulateScene(final Scene pScene,final IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception 
	{
		// Both decks are shuffled once before play, so the first cards differ between launches.
		shuffle();
		shuffle2();
		
		
		// The initial string is 23 characters long, which sets the label's character capacity;
		// "Player 6's turn." needs 16. The label rewrites its text every frame from turncount, so
		// it follows turn changes without being told.
		final Text turn = new Text(155, 300, this.resultfont, "Player's turn1234567890", this.mEngine.getVertexBufferObjectManager())
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) 
			{
				setText("Player " + turncount + "'s turn.");
				super.onManagedUpdate(pSecondsElapsed);
			}
		};
		tscene.attachChild(turn);
		
		// The initial string reserves glyphs for every character used in the cards, and room for
		// 100 characters holds the longest card. It is cleared right after, so it never shows.
		result = new Text(100, 470, this.resultfont, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890-?.,'\" @", 100, this.mEngine.getVertexBufferObjectManager());
		tscene.attachChild(result);
		result.setText("");

		// Next starts off-screen and invisible. The first pick moves it into view and fades it in,
		// and only after that one-second fade ends does its alpha reach 1 and the handler's guard
		// let touches through.
		this.next = new Sprite(-1000, 700, this.nexttr, this.mEngine.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(getAlpha() == 1)
				{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						click.play();
						// Tints the button blue while pressed and restores white on release as
						// press feedback.
						setColor(Color.BLUE);
						break;
						
					case TouchEvent.ACTION_UP:
						setColor(Color.WHITE);
						// Advances to the next player and wraps past maxturn back to player 1,
						// clears the card, and reopens picking for the new turn.
						turncount++;
						if(turncount > maxturn)
						{
							turncount = 1;
						}
						result.setText("");
						clickagain = 0;
						// loadad must run before ad. When adcount is 1 it creates the fullscreen
						// ad that ad may show later; with maxturn 3 the ad is created after the
						// first pick and shown after the third, and adcount then restarts at 0.
						loadad();
						ad();
					default:
						break;
				}
				}
				return false;
			}
		};
		tscene.attachChild(next);
		this.next.setAlpha(0);
		tscene.registerTouchArea(next);
		
		// Dare button. A press shows the pressed tile and prepares a new fade. The release shows
		// the next dare card, locks picking for this turn and counts the pick toward ads. The
		// first pick ever also brings Next on screen.
		buttond = new AnimatedSprite(-1000, 350, this.daretr, this.mEngine.getVertexBufferObjectManager()) 
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				// Once a card has been picked this turn, clickagain is above 0 and further touches
				// are ignored until Next resets it.
				if(clickagain == 0)
				{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						click.play();
						this.setCurrentTileIndex(1);
						reveal = new AlphaModifier(1f, 0, 1);
						break;

					case TouchEvent.ACTION_UP:
						this.setCurrentTileIndex(0);
						// darenum counts dare picks. It is incremented before it is read, so the
						// first pick shown is Dare[1] and index 0 is not shown before a wrap.
						darenum++;
			            result.registerEntityModifier(reveal);
						result.setText(Dare[darenum]);
						clickagain++;
						adcount++;
						 if(startup == 0)
						  {
							  // Places Next under the card and fades it in over one second.
							  // Because startup becomes 1, this runs only on the very first pick
							  // of either kind.
							  next.setPosition(175, 650);
							  final AlphaModifier nextappear = new AlphaModifier(1f, 0, 1);
							  next.registerEntityModifier(nextappear);
							  startup++;
						  }
						break;
						
					default:
						break;
				 }
				}
				// When the counter reaches 55 the dare deck is reshuffled and darenum restarts at
				// 0, so the next dare shown is Dare[1] of the new order. This check runs on every
				// touch of the button, even while picking is locked.
				if(darenum == 55)
				{
					shuffle2();
					darenum = 0;
				}
				return false;
			}
		};
		tscene.attachChild(buttond);
		this.buttond.setScale(0.7f);
		
		// Truth button; it mirrors the dare button but reads Truths with truthnum, and on the
		// first pick it places Next at 180,700.
		buttont = new AnimatedSprite(-1000, 350, this.truthtr, this.mEngine.getVertexBufferObjectManager()) 
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if(clickagain == 0)
				{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						click.play();
						reveal = new AlphaModifier(1f, 0, 1);
						this.setCurrentTileIndex(1);
						break;

					case TouchEvent.ACTION_UP:
						this.setCurrentTileIndex(0);
						// truthnum counts truth picks. It is incremented before it is read, so the
						// first pick shown is Truths[1].
						truthnum++;
			            result.registerEntityModifier(reveal);
						result.setText(Truths[truthnum]);
						clickagain++;
						adcount++;
						  if(startup == 0)
						  {
							  next.setPosition(180, 700);
							  final AlphaModifier nextappear = new AlphaModifier(1f, 0, 1);
							  next.registerEntityModifier(nextappear);
							  startup++;
						  }
						break;
						
					default:
						break;
				 }
				// The truth deck is reshuffled and truthnum restarts at 0 when it reaches 55. Here
				// the check sits inside the clickagain guard, so it is only reached while picking
				// is open.
				if(truthnum == 55)
				{
					shuffle();
					truthnum = 0;
				}
			}
				return false;
			}
		};
		tscene.attachChild(buttont);
		this.buttont.setScale(0.7f);
		
		// Panel image behind the six player-count buttons; fadeaway slides it off with them.
		this.start = new Sprite(25, 150, this.starttr,this.mEngine.getVertexBufferObjectManager());
		
        // The first count button keeps the default tile 0. b2 to b6 set tiles 1 to 5 below, so
        // each shows its own number.
        this.b1 = new AnimatedSprite(95, 225, this.startbuttonstr, this.mEngine.getVertexBufferObjectManager()) 
        {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						// Each count button reacts on touch-down: it stores the player count,
						// starts the slide-out and plays both sounds. The panel then leaves the
						// 480-wide view because fadeaway moves it 800 to the right.
						maxturn = 1;
						fadeaway();
						click.play();
						swipes.play();
						break;
					default:
						break;
				}
				return false;
			}
		};
        
        this.b2 = new AnimatedSprite(95, 300, this.startbuttonstr, this.mEngine.getVertexBufferObjectManager()) 
        {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						maxturn = 2;
						fadeaway();
						click.play();
						swipes.play();
						break;
					default:
						break;
				}
				return false;
			}
		};
		this.b2.setCurrentTileIndex(1);
        
        this.b3 = new AnimatedSprite(95, 375, this.startbuttonstr, this.mEngine.getVertexBufferObjectManager()) 
        {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						maxturn = 3;
						fadeaway();
						click.play();
						swipes.play();
						break;
					default:
						break;
				}
				return false;
			}
		};
		this.b3.setCurrentTileIndex(2);
        
        this.b4 = new AnimatedSprite(240, 225, this.startbuttonstr, this.mEngine.getVertexBufferObjectManager()) 
        {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						maxturn = 4;
						fadeaway();
						click.play();
						swipes.play();
						break;
					default:
						break;
				}
				return false;
			}
		};
		this.b4.setCurrentTileIndex(3);
        
        this.b5 = new AnimatedSprite(240, 300, this.startbuttonstr, this.mEngine.getVertexBufferObjectManager()) 
        {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						maxturn = 5;
						fadeaway();
						click.play();
						swipes.play();
						break;
					default:
						break;
				}
				return false;
			}
		};
		this.b5.setCurrentTileIndex(4);
        
        this.b6 = new AnimatedSprite(240, 375, this.startbuttonstr, this.mEngine.getVertexBufferObjectManager()) 
        {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						click.play();
						swipes.play();
						maxturn = 6;
						fadeaway();
						break;
					default:
						break;
				}
				return false;
			}
		};
		this.b6.setCurrentTileIndex(5);
		
		// The count buttons are registered as touch areas before they are attached; both must be
		// done for them to draw and receive touches.
		tscene.registerTouchArea(b1);
		tscene.registerTouchArea(b2);
		tscene.registerTouchArea(b3);
		tscene.registerTouchArea(b4);
		tscene.registerTouchArea(b5);
		tscene.registerTouchArea(b6);
		
		tscene.attachChild(start);
		tscene.attachChild(b1);
		tscene.attachChild(b2);
		tscene.attachChild(b3);
		tscene.attachChild(b4);
		tscene.attachChild(b5);
		tscene.attachChild(b6);
		
        // "More Games" text near the bottom right. It starts at alpha 0 and is not registered as a
        // touch area until fadeaway, which fades it in.
        this.balloonad = new Text(335, 745, this.resultfont, "More Games", this.mEngine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				switch (pSceneTouchEvent.getAction())
				{
					case TouchEvent.ACTION_DOWN:
						// On touch a new RevMob link is made and opened, then the text moves to
						// 1000,1000, which is off the 480x800 camera, so it disappears.
						loadlink();
						link.open();
						this.setPosition(1000, 1000);
						break;
					default:
						break;
				}
				return false;
			}
		};
		tscene.attachChild(balloonad);
		// Hidden at start; fadeaway's one-second alpha modifier brings it to full opacity.
		balloonad.setAlpha(0);
		balloonad.setScale(0.9f);
			
		// Tells the engine the scene is ready, after which it starts drawing and delivering
		// touches.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
    
    //_______Shuffle
    
    // swaps the first entry with randomly picked entries
    private void shuffle() 
    {
		// Each pass swaps slot 0 with a random slot. Across 1000 passes, the
		// entry held in slot 0 is carried around the array, and that is what mixes the order.
		for (int i = 0; i<1000; i++)
		{
			// A new Random is made on every pass; each pass swaps slot 0 with the slot chosen just
			// below.
			Random rand = new Random();
			// nextInt(truthc) + 1 gives 1..truthc. With truthc = 103, that is 1..103, so slot 0 is
			// never picked as its own partner.
			int num = rand.nextInt(truthc) + 1;
			// Three-step swap through a temporary, so no card is lost or duplicated and the array
			// keeps the same set of strings.
			String temptruth = Truths[num];
			Truths[num] = Truths[0];
			Truths[0] = temptruth;
		}
		
		
	}
    
    /**
     * Dare counterpart of shuffle: 1000 swaps between slot 0 and a random slot from 1 to darec,
     * reordering Dare in place.
     */
    private void shuffle2() 
    {
		for (int i = 0; i<1000; i++)
		{
			Random rand = new Random();
			int num = rand.nextInt(darec) + 1;
			String tempdare = Dare[num];
			Dare[num] = Dare[0];
			Dare[0] = tempdare;
		}
		
	}

    //_____Fadeaway
    
	private void fadeaway() 
    {
		 // Each start-panel entity gets a one-second move from its current spot to 800 units
		 // further right at the same height, which is past the 480-wide camera. Positions are read
		 // now, so the slide starts where each entity currently sits.
		 final MoveModifier awayb1 = new MoveModifier(1, b1.getX(), b1.getX()+800, b1.getY(), b1.getY());
		 final MoveModifier awayb2 = new MoveModifier(1, b2.getX(), b2.getX()+800, b2.getY(), b2.getY());
		 final MoveModifier awayb3 = new MoveModifier(1, b3.getX(), b3.getX()+800, b3.getY(), b3.getY());
		 final MoveModifier awayb4 = new MoveModifier(1, b4.getX(), b4.getX()+800, b4.getY(), b4.getY());
		 final MoveModifier awayb5 = new MoveModifier(1, b5.getX(), b5.getX()+800, b5.getY(), b5.getY());
		 final MoveModifier awayb6 = new MoveModifier(1, b6.getX(), b6.getX()+800, b6.getY(), b6.getY());
		 final MoveModifier awayst = new MoveModifier(1, start.getX(), start.getX()+800, start.getY(), start.getY());
		 
		 start.registerEntityModifier(awayst);
		 b1.registerEntityModifier(awayb1);
		 b2.registerEntityModifier(awayb2);
		 b3.registerEntityModifier(awayb3);
		 b4.registerEntityModifier(awayb4);
		 b5.registerEntityModifier(awayb5);
		 b6.registerEntityModifier(awayb6);
		 
		 // Both pick buttons slide in from x -1000 at height 350 over one second, the dare button
		 // to x 210 and the truth button to x 0.
		 final MoveModifier hered = new MoveModifier(1, -1000, 210, 350, 350);
		 final MoveModifier heret = new MoveModifier(1, -1000, 0, 350, 350);

		 buttond.registerEntityModifier(hered);
		 buttont.registerEntityModifier(heret);
		 
		 // The pick buttons become touchable only here, once a player count exists for turncount
		 // to wrap against.
		 tscene.registerTouchArea(buttond);
		 tscene.registerTouchArea(buttont);
		 
		 // Fades "More Games" in over one second and makes it touchable at the same time.
		 final AlphaModifier balloonappear = new AlphaModifier(1f, 0, 1);
         balloonad.registerEntityModifier(balloonappear);
	     tscene.registerTouchArea(balloonad);
     }

	/**
	 * Both the home and back keys end the whole process at once through System.exit.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if( keyCode== KeyEvent.KEYCODE_HOME)  //check if the home button was pressed
		{
			System.exit(0);
		}
		if( keyCode== KeyEvent.KEYCODE_BACK)  //check if the back button was pressed
		{
			System.exit(0);
		}
		
		// Other keys are reported as not handled.
		return false;
	}
	
	/**
	 * Only passes the pause on to the base activity, which handles the engine's own pause.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	
	//____RevMob Ads
	
	private void loadad() 
	{
		// Creates a new RevMob session and fullscreen ad only when exactly one pick has been
		// counted since the last ad. It is called on every Next release, so a new ad object is
		// made once per ad cycle.
		if(adcount == 1)
		{ 
		RevMob revmob = RevMob.start(this); 
		this.fullscreen = revmob.createFullscreen(this, null);
		}

	}
	
    /**
     * Shows the ad once picks since the last ad equal the player count, then restarts the count.
     * With a single player maxturn is 1, so no ad is ever shown.
     */
    private void ad() 
    {
		if(adcount == maxturn && maxturn > 1)
		{ 
		fullscreen.show();
		adcount = 0;
		}
	}

    /**
     * Starts a RevMob session and creates a link ad with a listener that only logs when an ad is
     * received; every other callback is empty. The balloon handler calls this and then opens link
     * right away.
     */
    private void loadlink()
    {
		RevMob revmob = RevMob.start(this);

		RevMobAdsListener listener = new RevMobAdsListener() {
		    
			// Ad Listeners for RevMobLink
			@Override
		    public void onRevMobAdReceived() {
		        Log.i("[RevMob]", "onAdReceived");
		    }
			@Override
			public void onRevMobSessionNotStarted(String arg0) {
				
			}
			@Override
			public void onRevMobSessionIsStarted() {
				
			}
			@Override
			public void onRevMobEulaWasRejected() {
				
			}
			@Override
			public void onRevMobEulaWasAcceptedAndDismissed() {
				
			}
			@Override
			public void onRevMobEulaIsShown() {
				
			}
			@Override
			public void onRevMobAdNotReceived(String message) {
				
			}
			@Override
			public void onRevMobAdDisplayed() {
				
			}
			public void onRevMobAdDismiss() {
				
			}
			@Override
			public void onRevMobAdClicked() {
				
			}
		};
		// Each call stores the newly created link in the field, so link holds the one created last
		// when it is opened.
		link = revmob.createLink(this,listener);
		
		link = revmob.createLink(this, listener);
	}
    
}
