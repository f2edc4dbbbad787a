/*
 * Builds a face-down tarot deck each time the screen resumes, lays it out as rows of card backs
 * with staggered offsets, and collects the user's picks. onResume calls initialization, which
 * merges two separately shuffled lists of image names into a 78-card deck. It then creates one
 * clickable ImageView per card, tagged with that card's file name. Picks go into the shared
 * GlobalValues.mCardArray, which onCreate empties and later resumes read to keep picked cards
 * hidden. When the click count reaches GlobalValues.mNumberSelection, the Predications screen
 * starts and this one finishes.
 */
package com.melvazo.tarotteller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.melvazo.globalvalue.GlobalValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TarotTellerActivity extends Activity {
    
    private LinearLayout mLayoutMain;
    /**
     * Shuffled copy of uprightCardNames, rebuilt on every resume.
     */
    private List uprightCards;
    /**
     * Shuffled copy of reversedCardNames, rebuilt on every resume.
     */
    private List reversedCards;
    /**
     * Merged 78-entry deck; a card's index here is its view's position, counted row by row, in the
     * grid.
     */
    private List deckCards;
    /**
     * Number the next click will have; it starts at 1 so the test against mNumberSelection runs
     * after the pick is stored. It is not reset in onResume, so clicks keep counting across
     * resumes of the same instance.
     */
    private int mCount = 1;
    
    /**
     * One name per upright card image; the order here has no effect because the list copy is
     * shuffled before use.
     */
    String[] uprightCardNames = {"chariot.jpg",
            "03cups.jpg",
            "kingwands.jpg",
            "death.jpg",
            "06wands.jpg",
            "hierophant.jpg",
            "09cups.jpg",
            "02wands.jpg",
            "02swords.jpg",
            "03swords.jpg",
            "07wands.jpg",
            "04swords.jpg",
            "05swords.jpg",
            "kingswords.jpg",
            "06pentacles.jpg",
            "knightswords.jpg",
            "05pentacles.jpg",
            "kingpentacles.jpg",
            "08pentacles.jpg",
            "09pentacles.jpg",
            "07pentacles.jpg",
            "02cups.jpg",
            "magician.jpg",
            "hermit.jpg",
            "04cups.jpg",
            "devil.jpg",
            "knightwands.jpg",
            "aceswords.jpg",
            "queenwands.jpg",
            "highpriestess.jpg",
            "05cups.jpg",
            "judgement.jpg",
            "lovers.jpg",
            "moon.jpg",
            "pagewands.jpg",
            "strength.jpg",
            "05wands.jpg",
            "acewands.jpg",
            "temperance.jpg",
            "wheelfortune.jpg",
            "08wands.jpg",
            "10pentacles.jpg",
            "hangedman.jpg",
            "star.jpg",
            "sun.jpg",
            "10cups.jpg",
            "08cups.jpg",
            "tower.jpg",
            "06cups.jpg",
            "knightpentacles.jpg",
            "kingcups.jpg",
            "knightcups.jpg",
            "emperor.jpg",
            "world.jpg",
            "04wands.jpg",
            "empress.jpg",
            "08swords.jpg",
            "pagepentacles.jpg",
            "acecups.jpg",
            "pageswords.jpg",
            "queencups.jpg",
            "fool.jpg",
            "10swords.jpg",
            "queenswords.jpg",
            "09wands.jpg",
            "pagecups.jpg",
            "09swords.jpg",
            "justice.jpg",
            "07swords.jpg",
            "02pentacles.jpg",
            "03pentacles.jpg",
            "acepentacles.jpg",
            "03wands.jpg",
            "06swords.jpg",
            "queenpentacles.jpg",
            "04pentacles.jpg",
            "07cups.jpg",
            "10wands.jpg"};
    
    /**
     * Reversed-image names; the copy loop reads indices 0 to 77 from both arrays, so each must
     * hold at least 78 entries.
     */
    String[] reversedCardNames = {"07swordsR.png",
            "temperanceR.png",
            "towerR.png",
            "foolR.png",
            "empressR.png",
            "loversR.png",
            "02wandsR.png",
            "chariotR.png",
            "kingcupR.png",
            "10cupsR.png",
            "04pentaclesR.png",
            "queenwandsR.png",
            "03cupsR.png",
            "09wandsR.png",
            "04wandsR.png",
            "hermitR.png",
            "03wandsR.png",
            "starR.png",
            "02pentaclesR.png",
            "highpriestessR.png",
            "wheelfortuneR.png",
            "05wandsR.png",
            "kingwandsR.png",
            "knightwandsR.png",
            "kingswordsR.png",
            "acepentaclesR.png",
            "pagewandsR.png",
            "strengthR.png",
            "queenswordsR.png",
            "06wandsR.png",
            "08wandsR.png",
            "02swordsR.png",
            "03swordsR.png",
            "08swordsR.png",
            "09pentaclesR.png",
            "09swordsR.png",
            "aceswordsR.png",
            "acewandsR.png",
            "06swordsR.png",
            "kingpentaclesR.png",
            "07cupsR.png",
            "03pentaclesR.png",
            "06pentaclesR.png",
            "deathR.png",
            "justiceR.png",
            "05swordsR.png",
            "magicianR.png",
            "sunR.png",
            "05pentaclesR.png",
            "worldR.png",
            "10pentaclesR.png",
            "emperorR.png",
            "hierophantR.png",
            "moonR.png",
            "04swordsR.png",
            "10swordsR.png",
            "pageswordsR.png",
            "devilR.png",
            "hangedmanR.png",
            "07pentaclesR.png",
            "08cupsR.png",
            "queenpentaclesR.png",
            "pagepentaclesR.png",
            "02cupsR.png",
            "judgementR.png",
            "knightpentaclesR.png",
            "07wandsR.png",
            "05cupsR.png",
            "knightswordsR.png",
            "04cupsR.png",
            "queencupsR.png",
            "08pentaclesR.png",
            "09cupsR.png",
            "06cupsR.png",
            "acecupsR.png",
            "pagecupsR.png",
            "knightcupsR.png",
            "10wandsR.png"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tarotteller); 
               
        // Clearing here rather than in onResume means picks survive leaving and returning to this
        // screen, and only a new instance starts with none.
        GlobalValues.mCardArray.clear();
    }
    
    /**
     * Rebuilds everything on each call: new lists, a fresh shuffle and new views, so a resume
     * deals a different deck.
     */
    private void initialization(){       
               
        uprightCards = new ArrayList();
        reversedCards = new ArrayList();
        deckCards = new ArrayList();
        
        // ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // The ad is requested again on every resume, because this method runs from onResume.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // Copies the arrays into lists because Collections.shuffle works on a List, not an array.
        for (int x = 0; x < 78; x++){
            uprightCards.add(uprightCardNames[x]);
            reversedCards.add(reversedCardNames[x]);
        }
        
        Collections.shuffle(uprightCards);
        Collections.shuffle(reversedCards);
        
        // every third card is taken from the reversed deck
        for(int x = 0 ; x < 78; x++) {
            // For x from 0 to 77, indices 0, 3, 6 up to 75 take reversed names, giving 26 reversed
            // and 52 upright entries. Each index reads its own position in the independently
            // shuffled list.
            if ((x % 3) == 0){
                deckCards.add(reversedCards.get(x));
            }
            else {
                deckCards.add(uprightCards.get(x));
            }
        }
        
        mLayoutMain = (LinearLayout) findViewById(R.id.Layout_Main);
        // Drops the rows of the last resume, so the new deck replaces them instead of adding to them.
        mLayoutMain.removeAllViews();
        RelativeLayout rl;

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams params;
        int mTagValue = 0;
        
        // 6 rows × 13 cards = 78 views. mTagValue runs 0..77, which matches the size of deckCards
        // exactly. Changing either loop bound without changing the list size throws
        // IndexOutOfBoundsException.
        for(int i = 0; i < 6; i++) {
            rl = new RelativeLayout(this);
            // The offset restarts at 10 for each row, so every row begins at the same left edge.
            int margin = 10;
            for(int j = 0; j < 13; j++) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);              
                rl.setLayoutParams(params1);
                // Card j of a row gets a left margin of 10 + 30 × j pixels, so the 13 cards sit at
                // margins 10, 40 and so on up to 370.
                params.setMargins(margin, 0, 0, 0);
                final ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.drawable.img_card);
                imageView.setLayoutParams(params);
                // The tag carries the file name, so the click handler and mCardArray work with the
                // same string that the deck holds.
                imageView.setTag(deckCards.get(mTagValue));
                // A card picked before this resume stays picked, so it is hidden in the new deck.
                if (GlobalValues.mCardArray.contains(deckCards.get(mTagValue))){
                    imageView.setVisibility(View.GONE);
                }
                imageView.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        String str = (String)v.getTag();
                        // Hides the clicked card at once, so it cannot be picked twice during this
                        // deal.
                        imageView.setVisibility(View.GONE);
                        GlobalValues.mCardArray.add(str);
                        // With mNumberSelection at 3, the first two clicks only store picks, and
                        // the third makes mCount equal 3 and opens Predications. mCount still
                        // rises to 4 afterwards. A value below 1 never matches, because mCount
                        // starts at 1 and only grows.
                        if (mCount == GlobalValues.mNumberSelection){
                            Intent intent = new Intent(TarotTellerActivity.this, Predications.class);
                            TarotTellerActivity.this.startActivity(intent);
                            // Finishing removes the deck screen, so going back from Predications
                            // does not return to it.
                            TarotTellerActivity.this.finish();
                        }
                        
                        mCount++;
                        
                    }
                    
                });  
                rl.addView(imageView);
                margin = margin + 30;
                mTagValue = mTagValue + 1;
            }
            mLayoutMain.addView(rl);
        }       
    }
    
    /**
     * Takes a View so its signature fits an Android click handler named in a layout; it closes
     * this screen without opening Predications.
     */
    public void onHome(View view){
        finish();
    }
    
    public void onInfo(View view){
        // Starts Info on top of this screen, so returning runs onResume again and deals a new
        // deck, with earlier picks still hidden.
        Intent intent = new Intent(this, Info.class);
        startActivity(intent);
    }
    
    @Override
    protected void onResume(){
        super.onResume();
        // Runs after super.onResume; the deck is dealt here and not in onCreate, so every return
        // to the screen builds the layout again.
        initialization();
    }
}
