/*
 * Shows a tarot reading screen. After the layout and banner ad load, a task fills up to twelve
 * title/description rows according to GlobalValues.mNumberSelection. Descriptions come from
 * DataBaseHelper, one for each entry of GlobalValues.mCardArray; selection 2 instead gets a yes/no
 * answer picked by shuffling. onCreate must run initialization before starting AccessDatabase,
 * because the task writes into the views and the mDescription list that initialization creates.
 * onFaceBook logs out, authorizes again, uploads a JPEG snapshot of the predictions layout and
 * logs out once more.
 */
package com.melvazo.tarotteller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.melvazo.database.DataBaseHelper;
import com.melvazo.globalvalue.GlobalValues;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Row visibility is only ever switched on in this class, never off, so each instance shows the
 * single reading for the selection it read when its task ran.
 */
public class Predications extends Activity
{
  /**
   * Created in onCreate; for every selection but 2, onProgressUpdate calls createDataBase before
   * reading and close afterwards. Selection 2 never touches it.
   */
  private DataBaseHelper db;
  /**
   * Holds one description per entry of GlobalValues.mCardArray, in that order, and index i feeds
   * row i+1 (selection 11 groups them). The list must hold at least as many entries as the chosen
   * case reads. It stays empty for selection 2.
   */
  private ArrayList<String> mDescription;
  /**
   * Row containers 1 to 12 pair with txt_TitleN and txt_DescN of the same number. A case reveals
   * row N by making both mLayout_TitleN and txt_DescN visible.
   */
  private RelativeLayout mLayout_Header, mLayout_Title1, mLayout_Title2, mLayout_Title3, mLayout_Title4, mLayout_Title5, mLayout_Title6, mLayout_Title7, mLayout_Title8, mLayout_Title9, mLayout_Title10, mLayout_Title11, mLayout_Title12;
  private TextView txt_Title1, txt_Title2, txt_Title3, txt_Title4, txt_Title5, txt_Title6, txt_Title7, txt_Title8, txt_Title9, txt_Title10, txt_Title11, txt_Title12;
  private TextView txt_Desc1, txt_Desc2, txt_Desc3, txt_Desc4, txt_Desc5, txt_Desc6, txt_Desc7, txt_Desc8, txt_Desc9, txt_Desc10, txt_Desc11, txt_Desc12;
  /**
   * Shown at the end of onCreate and dismissed in onProgressUpdate. onProgressUpdate is posted to
   * the main thread's queue, so it cannot run before onCreate returns, and this field is assigned
   * by the time it is dismissed.
   */
  ProgressDialog mDialog;
  /**
   * A single session object is reused by every share; facebookLogout clears its login before and
   * after each attempt.
   */
  Facebook facebook = new Facebook("YOUR_FACEBOOK_APP_ID");
  /**
   * Set only in the selection 2 branch, to whichever of 39 or 50 the shuffle places first. 50
   * means the yes answer; any other value gives the no answer.
   */
  int isHappy;

  /**
   * Order matters here: the views and mDescription must exist, and the helper must be built,
   * before the task is started.
   */
  public void onCreate(Bundle saveinstanceState)
  {
    super.onCreate(saveinstanceState);
    // Inflated before initialization, because findViewById there only finds views in this layout.
    setContentView(R.layout.layout_predications);
    initialization();
    db = new DataBaseHelper(getApplicationContext());
    new AccessDatabase().execute();
    mDialog = ProgressDialog.show(this, "", "Loading, Please wait...", true);
  }

  /**
   * Starts the banner ad request and looks up every row view once, so the task can set text
   * without further lookups. It also creates the empty description list the task appends to.
   */
  private void initialization()
  {
    AdView mAdView = (AdView) findViewById(R.id.adView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
    mLayout_Header = (RelativeLayout) findViewById(R.id.layout_Header);
    mLayout_Title1 = (RelativeLayout) findViewById(R.id.layout_TitleBar1);
    mLayout_Title2 = (RelativeLayout) findViewById(R.id.layout_TitleBar2);
    mLayout_Title3 = (RelativeLayout) findViewById(R.id.layout_TitleBar3);
    mLayout_Title4 = (RelativeLayout) findViewById(R.id.layout_TitleBar4);
    mLayout_Title5 = (RelativeLayout) findViewById(R.id.layout_TitleBar5);
    mLayout_Title6 = (RelativeLayout) findViewById(R.id.layout_TitleBar6);
    mLayout_Title7 = (RelativeLayout) findViewById(R.id.layout_TitleBar7);
    mLayout_Title8 = (RelativeLayout) findViewById(R.id.layout_TitleBar8);
    mLayout_Title9 = (RelativeLayout) findViewById(R.id.layout_TitleBar9);
    mLayout_Title10 = (RelativeLayout) findViewById(R.id.layout_TitleBar10);
    mLayout_Title11 = (RelativeLayout) findViewById(R.id.layout_TitleBar11);
    mLayout_Title12 = (RelativeLayout) findViewById(R.id.layout_TitleBar12);
    txt_Title1 = (TextView) findViewById(R.id.txt_Titile1);
    txt_Title2 = (TextView) findViewById(R.id.txt_Titile2);
    txt_Title3 = (TextView) findViewById(R.id.txt_Titile3);
    txt_Title4 = (TextView) findViewById(R.id.txt_Titile4);
    txt_Title5 = (TextView) findViewById(R.id.txt_Titile5);
    txt_Title6 = (TextView) findViewById(R.id.txt_Titile6);
    txt_Title7 = (TextView) findViewById(R.id.txt_Titile7);
    txt_Title8 = (TextView) findViewById(R.id.txt_Titile8);
    txt_Title9 = (TextView) findViewById(R.id.txt_Titile9);
    txt_Title10 = (TextView) findViewById(R.id.txt_Titile10);
    txt_Title11 = (TextView) findViewById(R.id.txt_Titile11);
    txt_Title12 = (TextView) findViewById(R.id.txt_Titile12);
    txt_Desc1 = (TextView) findViewById(R.id.txt_Desciption1);
    txt_Desc2 = (TextView) findViewById(R.id.txt_Desciption2);
    txt_Desc3 = (TextView) findViewById(R.id.txt_Desciption3);
    txt_Desc4 = (TextView) findViewById(R.id.txt_Desciption4);
    txt_Desc5 = (TextView) findViewById(R.id.txt_Desciption5);
    txt_Desc6 = (TextView) findViewById(R.id.txt_Desciption6);
    txt_Desc7 = (TextView) findViewById(R.id.txt_Desciption7);
    txt_Desc8 = (TextView) findViewById(R.id.txt_Desciption8);
    txt_Desc9 = (TextView) findViewById(R.id.txt_Desciption9);
    txt_Desc10 = (TextView) findViewById(R.id.txt_Desciption10);
    txt_Desc11 = (TextView) findViewById(R.id.txt_Desciption11);
    txt_Desc12 = (TextView) findViewById(R.id.txt_Desciption12);
    mDescription = new ArrayList<String>();
  }

  /**
   * Has a click-handler signature. Finishing returns control to whatever activity started this
   * one.
   */
  public void onHome(View v)
  {
    finish();
  }

  /**
   * Logs out first so each share starts from a logged-out session. Every listener outcome ends in
   * another logout, so no session is kept between shares.
   */
  public void onFaceBook(View v)
  {
    facebookLogout();
    // Requests the publish_stream permission; the upload only runs after onComplete reports
    // success.
    facebook.authorize(this, new String[] { "publish_stream" }, new Facebook.DialogListener()
    {
      // Both error callbacks and onCancel only log out, and nothing is shown to the user.
      public void onFacebookError(FacebookError e)
      {
        facebookLogout();
      }

      public void onError(DialogError e)
      {
        facebookLogout();
      }

      // Runs once authorization succeeds: it renders the predictions layout to a bitmap,
      // compresses it, and posts it with the session's access token.
      public void onComplete(Bundle values)
      {
        try
        {
          // Capture the predictions layout as an image and upload it
          RelativeLayout v = (RelativeLayout) findViewById(R.id.Layout_Predications);
          // Enabling and building the drawing cache makes getDrawingCache return a bitmap of what
          // the layout shows now, including the rows the task revealed and filled.
          v.setDrawingCacheEnabled(true);
          v.buildDrawingCache();
          Bitmap bi = v.getDrawingCache();
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          // JPEG at quality 50 of 100 gives a smaller upload at the cost of image detail. The
          // bytes go into the request bundle as the picture parameter.
          bi.compress(Bitmap.CompressFormat.JPEG, 50, baos);
          byte[] data = baos.toByteArray();
          Bundle parameters = new Bundle();
          // The token is read from the session that just authorized, before the logout at the end
          // of this callback.
          parameters.putString("access_token", facebook.getAccessToken());
          // With a method parameter and a null graph path, the old Facebook SDK sends this as a
          // REST call to photos.upload rather than to a Graph path.
          parameters.putString("method", "photos.upload");
          parameters.putByteArray("picture", data);
          AsyncFacebookRunner mAsyncRunner = new AsyncFacebookRunner(facebook);
          // The runner sends the request asynchronously. Every listener callback has an empty
          // body, so the upload's success or failure never changes the screen.
          mAsyncRunner.request(null, parameters, "POST", new AsyncFacebookRunner.RequestListener()
          {
            @Override
            public void onMalformedURLException(MalformedURLException e, Object state)
            {
            }

            @Override
            public void onIOException(IOException e, Object state)
            {
            }

            @Override
            public void onFileNotFoundException(FileNotFoundException e, Object state)
            {
            }

            @Override
            public void onFacebookError(FacebookError e, Object state)
            {
            }

            @Override
            public void onComplete(String response, Object state)
            {
            }
          }, null);
        }
        catch (Exception e)
        {
        }
        // Runs whether the snapshot and request setup succeeded or threw; an exception thrown
        // above is swallowed without any output.
        facebookLogout();
      }

      public void onCancel()
      {
        facebookLogout();
      }
    });
  }

  /**
   * Shared cleanup, used before authorizing and after every authorization outcome. An exception
   * from logout is printed and not rethrown, so callers carry on normally.
   */
  void facebookLogout()
  {
    try
    {
      facebook.logout(this);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  /**
   * Loads and displays the reading. Its only background step is publishProgress, so everything in
   * onProgressUpdate, database reads included, runs on the main thread, where touching views is
   * allowed.
   */
  class AccessDatabase extends AsyncTask<String, String, String>
  {
    @Override
    protected void onPreExecute()
    {
      super.onPreExecute();
    }

    /**
     * publishProgress with no values posts one onProgressUpdate call. Returning null leaves
     * nothing for onPostExecute.
     */
    @Override
    protected String doInBackground(String... params)
    {
      publishProgress();
      return null;
    }

    /**
     * Works in two phases. First it gathers data: a shuffle for selection 2, database reads
     * otherwise. Then it dismisses the dialog and fills the rows for the selection. A selection
     * outside 1 to 12 fills nothing, but the dialog is still dismissed.
     */
    protected void onProgressUpdate(String... values)
    {
      super.onProgressUpdate(values);

      try
      {
        // Selection 2 gives a yes/no answer without reading the database.
        if (GlobalValues.mNumberSelection == 2)
        {
          // Shuffle 52 numbers and take whichever of 39 or 50 comes first
          ArrayList<String> mArrayNumber = new ArrayList<String>();
          // Builds the numbers 0 to 51 as strings, so 39 and 50 each appear exactly once.
          for (int a = 0; a < 52; a++)
          {
            mArrayNumber.add("" + a);
          }
          Collections.shuffle(mArrayNumber);
          // Setting a to 52 ends the loop at the first of 39 or 50. Both are present once, so
          // isHappy is always set here, and by the shuffle's symmetry each outcome is equally
          // likely. Example: a shuffle starting 12, 50, 7, 39 stops at index 1 with isHappy = 50.
          for (int a = 0; a < 52; a++)
          {
            int i = Integer.parseInt(mArrayNumber.get(a));
            if (i == 39)
            {
              isHappy = 39;
              a = 52;
            }
            else if (i == 50)
            {
              isHappy = 50;
              a = 52;
            }
          }
        }
        else
        {
          // The helper is prepared before reading. An IOException from it skips the reads and is
          // caught below, leaving mDescription empty.
          db.createDataBase();
          // Reads in mCardArray order, so description i matches card i. Duplicate cards in the
          // array give duplicate entries.
          for (int i = 0; i < GlobalValues.mCardArray.size(); i++)
          {
            String str = db.getDataFromDataBase(GlobalValues.mCardArray.get(i));
            mDescription.add(str);
          }
          // Closed straight after the reads, since no later step uses the database.
          db.close();
        }
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
      // Dismissed before any row is filled, and even when loading failed, so a failed read never
      // leaves the dialog over the screen.
      mDialog.dismiss();
      // An index past the end of mDescription throws and lands in the catch below. Titles set
      // before the failing get stay set, but no row becomes visible, because every case sets
      // visibility only after all its text.
      try
      {
        switch (GlobalValues.mNumberSelection)
        {
        // Selection 1 uses row 5 alone and needs one description.
        case 1:
          txt_Title5.setText("Daily Prediction");
          txt_Desc5.setText(mDescription.get(0));
          mLayout_Title5.setVisibility(View.VISIBLE);
          txt_Desc5.setVisibility(View.VISIBLE);
          break;
        // Row 5's description view shows only a background image here, and row 6's title carries
        // the answer. Only row 6's container and row 5's description view are made visible.
        case 2:
          if (isHappy == 50)
          {
            txt_Desc5.setBackgroundResource(R.drawable.smiliy1);
            txt_Title6.setText("Yes!!!");
          }
          else
          {
            txt_Desc5.setBackgroundResource(R.drawable.smaily2);
            txt_Title6.setText("NO!!!");
          }
          // The answer title is forced to black; no other case changes text color.
          txt_Title6.setTextColor(Color.BLACK);
          txt_Desc5.setVisibility(View.VISIBLE);
          mLayout_Title6.setVisibility(View.VISIBLE);
          break;
        // Rows 1 to 3 take descriptions 0 to 2 in order. Cases 3 through 10 all follow this
        // pattern, with case n reading n descriptions into rows 1 to n.
        case 3:
          txt_Title1.setText("The Past About Issue In Yours Mind");
          txt_Desc1.setText(mDescription.get(0));

          txt_Title2.setText("About The Present About The Issue In Your Mind");
          txt_Desc2.setText(mDescription.get(1));

          txt_Title3.setText("The Future Of The Issue In Your Mind");
          txt_Desc3.setText(mDescription.get(2));

          mLayout_Title1.setVisibility(View.VISIBLE);
          txt_Desc1.setVisibility(View.VISIBLE);
          mLayout_Title2.setVisibility(View.VISIBLE);
          txt_Desc2.setVisibility(View.VISIBLE);
          mLayout_Title3.setVisibility(View.VISIBLE);
          txt_Desc3.setVisibility(View.VISIBLE);
          break;
        case 4:
          txt_Title1.setText("Your Present Situation");
          txt_Desc1.setText(mDescription.get(0));

          txt_Title2.setText("Your Expectations About Life");
          txt_Desc2.setText(mDescription.get(1));

          txt_Title3.setText("Your Path That Can Take You To The Goal");
          txt_Desc3.setText(mDescription.get(2));

          txt_Title4.setText("Your Drawback");
          txt_Desc4.setText(mDescription.get(3));

          mLayout_Title1.setVisibility(View.VISIBLE);
          txt_Desc1.setVisibility(View.VISIBLE);
          mLayout_Title2.setVisibility(View.VISIBLE);
          txt_Desc2.setVisibility(View.VISIBLE);
          mLayout_Title3.setVisibility(View.VISIBLE);
          txt_Desc3.setVisibility(View.VISIBLE);
          mLayout_Title4.setVisibility(View.VISIBLE);
          txt_Desc4.setVisibility(View.VISIBLE);
          break;
        case 5:
          txt_Title1.setText("General Aspects Related To Yours Partner");
          txt_Desc1.setText(mDescription.get(0));

          txt_Title2.setText("General Aspects About Yourself");
          txt_Desc2.setText(mDescription.get(1));

          txt_Title3.setText("The Expections Of Your Partner");
          txt_Desc3.setText(mDescription.get(2));

          txt_Title4.setText("Your Expections");
          txt_Desc4.setText(mDescription.get(3));

          txt_Title5.setText("About The Present Condition And Future Of Your Relations");
          txt_Desc5.setText(mDescription.get(4));

          mLayout_Title1.setVisibility(View.VISIBLE);
          txt_Desc1.setVisibility(View.VISIBLE);
          mLayout_Title2.setVisibility(View.VISIBLE);
          txt_Desc2.setVisibility(View.VISIBLE);
          mLayout_Title3.setVisibility(View.VISIBLE);
          txt_Desc3.setVisibility(View.VISIBLE);
          mLayout_Title4.setVisibility(View.VISIBLE);
          txt_Desc4.setVisibility(View.VISIBLE);
          mLayout_Title5.setVisibility(View.VISIBLE);
          txt_Desc5.setVisibility(View.VISIBLE);
          break;
        // In cases 6 to 10 and 12, row 6's container also gets a fixed background color. Rows a
        // case does not use stay hidden.
        case 6:
          txt_Title1.setText("Presents Situation About The Problem");
          txt_Desc1.setText(mDescription.get(0));

          txt_Title2.setText("The Root Reason Of Your Problem");
          txt_Desc2.setText(mDescription.get(1));

          txt_Title3.setText("The Step That Should Be Taken By You");
          txt_Desc3.setText(mDescription.get(2));

          txt_Title4.setText("The Changes That You Should Make");
          txt_Desc4.setText(mDescription.get(3));

          txt_Title5.setText("The Problems That Whould Hold You Back");
          txt_Desc5.setText(mDescription.get(4));

          txt_Title6.setText("The Outcome Of The Problem");
          txt_Desc6.setText(mDescription.get(5));

          mLayout_Title6.setBackgroundColor(Color.parseColor("#492121"));
          mLayout_Title1.setVisibility(View.VISIBLE);
          txt_Desc1.setVisibility(View.VISIBLE);
          mLayout_Title2.setVisibility(View.VISIBLE);
          txt_Desc2.setVisibility(View.VISIBLE);
          mLayout_Title3.setVisibility(View.VISIBLE);
          txt_Desc3.setVisibility(View.VISIBLE);
          mLayout_Title4.setVisibility(View.VISIBLE);
          txt_Desc4.setVisibility(View.VISIBLE);
          mLayout_Title5.setVisibility(View.VISIBLE);
          txt_Desc5.setVisibility(View.VISIBLE);
          mLayout_Title6.setVisibility(View.VISIBLE);
          txt_Desc6.setVisibility(View.VISIBLE);
          break;
        case 7:
          txt_Title1.setText("The Present Condition Of Your Health");
          txt_Desc1.setText(mDescription.get(0));

          txt_Title2.setText("The Future Condition Of Your Health");
          txt_Desc2.setText(mDescription.get(1));

          txt_Title3.setText("The Cause Of Your Health Issues");
          txt_Desc3.setText(mDescription.get(2));

          txt_Title4.setText("The Precautions That Should Be Taken");
          txt_Desc4.setText(mDescription.get(3));

          txt_Title5.setText("The Advice Related To Your Health");
          txt_Desc5.setText(mDescription.get(4));

          txt_Title6.setText("About The Results");
          txt_Desc6.setText(mDescription.get(5));

          txt_Title7.setText("The Improvement Scope");
          txt_Desc7.setText(mDescription.get(6));

          mLayout_Title6.setBackgroundColor(Color.parseColor("#492121"));
          mLayout_Title1.setVisibility(View.VISIBLE);
          txt_Desc1.setVisibility(View.VISIBLE);
          mLayout_Title2.setVisibility(View.VISIBLE);
          txt_Desc2.setVisibility(View.VISIBLE);
          mLayout_Title3.setVisibility(View.VISIBLE);
          txt_Desc3.setVisibility(View.VISIBLE);
          mLayout_Title4.setVisibility(View.VISIBLE);
          txt_Desc4.setVisibility(View.VISIBLE);
          mLayout_Title5.setVisibility(View.VISIBLE);
          txt_Desc5.setVisibility(View.VISIBLE);
          mLayout_Title6.setVisibility(View.VISIBLE);
          txt_Desc6.setVisibility(View.VISIBLE);
          mLayout_Title7.setVisibility(View.VISIBLE);
          txt_Desc7.setVisibility(View.VISIBLE);
          break;
        case 8:
          txt_Title1.setText("The Importance Of The Problem");
          txt_Desc1.setText(mDescription.get(0));

          txt_Title2.setText("The Present Condition");
          txt_Desc2.setText(mDescription.get(1));

          txt_Title3.setText("The Root Of The Problem");
          txt_Desc3.setText(mDescription.get(2));

          txt_Title4.setText("The Previous Situation Of The Problem");
          txt_Desc4.setText(mDescription.get(3));

          txt_Title5.setText("The Near Future Of The Problem");
          txt_Desc5.setText(mDescription.get(4));

          txt_Title6.setText("The Actions To Be Taken");
          txt_Desc6.setText(mDescription.get(5));

          txt_Title7.setText("The Surroundings Affected By The Problem");
          txt_Desc7.setText(mDescription.get(6));

          txt_Title8.setText("The Outcome For The Problem");
          txt_Desc8.setText(mDescription.get(7));
          mLayout_Title6.setBackgroundColor(Color.parseColor("#492121"));
          mLayout_Title1.setVisibility(View.VISIBLE);
          txt_Desc1.setVisibility(View.VISIBLE);
          mLayout_Title2.setVisibility(View.VISIBLE);
          txt_Desc2.setVisibility(View.VISIBLE);
          mLayout_Title3.setVisibility(View.VISIBLE);
          txt_Desc3.setVisibility(View.VISIBLE);
          mLayout_Title4.setVisibility(View.VISIBLE);
          txt_Desc4.setVisibility(View.VISIBLE);
          mLayout_Title5.setVisibility(View.VISIBLE);
          txt_Desc5.setVisibility(View.VISIBLE);
          mLayout_Title6.setVisibility(View.VISIBLE);
          txt_Desc6.setVisibility(View.VISIBLE);
          mLayout_Title7.setVisibility(View.VISIBLE);
          txt_Desc7.setVisibility(View.VISIBLE);
          mLayout_Title8.setVisibility(View.VISIBLE);
          txt_Desc8.setVisibility(View.VISIBLE);
          break;
        case 9:
          txt_Title1.setText("Your Overall Personality");
          txt_Desc1.setText(mDescription.get(0));

          txt_Title2.setText("Your Expections");
          txt_Desc2.setText(mDescription.get(1));

          txt_Title3.setText("Your Dreams");
          txt_Desc3.setText(mDescription.get(2));

          txt_Title4.setText("Your Attitude");
          txt_Desc4.setText(mDescription.get(3));

          txt_Title5.setText("Your Bad Aspects");
          txt_Desc5.setText(mDescription.get(4));

          txt_Title6.setText("Your Strengths");
          txt_Desc6.setText(mDescription.get(5));

          txt_Title7.setText("Your Weakness");
          txt_Desc7.setText(mDescription.get(6));

          txt_Title8.setText("Your Mind");
          txt_Desc8.setText(mDescription.get(7));

          txt_Title9.setText("Your Future");
          txt_Desc9.setText(mDescription.get(8));

          mLayout_Title6.setBackgroundColor(Color.parseColor("#492121"));
          mLayout_Title1.setVisibility(View.VISIBLE);
          txt_Desc1.setVisibility(View.VISIBLE);
          mLayout_Title2.setVisibility(View.VISIBLE);
          txt_Desc2.setVisibility(View.VISIBLE);
          mLayout_Title3.setVisibility(View.VISIBLE);
          txt_Desc3.setVisibility(View.VISIBLE);
          mLayout_Title4.setVisibility(View.VISIBLE);
          txt_Desc4.setVisibility(View.VISIBLE);
          mLayout_Title5.setVisibility(View.VISIBLE);
          txt_Desc5.setVisibility(View.VISIBLE);
          mLayout_Title6.setVisibility(View.VISIBLE);
          txt_Desc6.setVisibility(View.VISIBLE);
          mLayout_Title7.setVisibility(View.VISIBLE);
          txt_Desc7.setVisibility(View.VISIBLE);
          mLayout_Title8.setVisibility(View.VISIBLE);
          txt_Desc8.setVisibility(View.VISIBLE);
          mLayout_Title9.setVisibility(View.VISIBLE);
          txt_Desc9.setVisibility(View.VISIBLE);
          break;
        case 10:
          txt_Title1.setText("The Current Situation Of The Problem");
          txt_Desc1.setText(mDescription.get(0));

          txt_Title2.setText("About The Expections");
          txt_Desc2.setText(mDescription.get(1));

          txt_Title3.setText("About The Options");
          txt_Desc3.setText(mDescription.get(2));

          txt_Title4.setText("The Root Of The Problem");
          txt_Desc4.setText(mDescription.get(3));

          txt_Title5.setText("The Past Cause Of The Problem");
          txt_Desc5.setText(mDescription.get(4));

          txt_Title6.setText("About The Present Cause Of The Problem");
          txt_Desc6.setText(mDescription.get(5));

          txt_Title7.setText("The Path For The Problem");
          txt_Desc7.setText(mDescription.get(6));

          txt_Title8.setText("The Solution Of The Problem");
          txt_Desc8.setText(mDescription.get(7));

          txt_Title9.setText("The Result Of The Problem");
          txt_Desc9.setText(mDescription.get(8));

          txt_Title10.setText("The Future Situation Related To Problem");
          txt_Desc10.setText(mDescription.get(9));

          mLayout_Title6.setBackgroundColor(Color.parseColor("#492121"));
          mLayout_Title1.setVisibility(View.VISIBLE);
          txt_Desc1.setVisibility(View.VISIBLE);
          mLayout_Title2.setVisibility(View.VISIBLE);
          txt_Desc2.setVisibility(View.VISIBLE);
          mLayout_Title3.setVisibility(View.VISIBLE);
          txt_Desc3.setVisibility(View.VISIBLE);
          mLayout_Title4.setVisibility(View.VISIBLE);
          txt_Desc4.setVisibility(View.VISIBLE);
          mLayout_Title5.setVisibility(View.VISIBLE);
          txt_Desc5.setVisibility(View.VISIBLE);
          mLayout_Title6.setVisibility(View.VISIBLE);
          txt_Desc6.setVisibility(View.VISIBLE);
          mLayout_Title7.setVisibility(View.VISIBLE);
          txt_Desc7.setVisibility(View.VISIBLE);
          mLayout_Title8.setVisibility(View.VISIBLE);
          txt_Desc8.setVisibility(View.VISIBLE);
          mLayout_Title9.setVisibility(View.VISIBLE);
          txt_Desc9.setVisibility(View.VISIBLE);
          mLayout_Title10.setVisibility(View.VISIBLE);
          txt_Desc10.setVisibility(View.VISIBLE);
          break;
        // Merges eleven descriptions into five rows with no separator: 0–2 Past, 3 Present, 4–5
        // Expectations/Solution, 6–8 Near Future, 9–10 Future.
        case 11:
          txt_Title1.setText("Past");
          txt_Desc1.setText(mDescription.get(0) + mDescription.get(1) + mDescription.get(2));

          txt_Title2.setText("Present");
          txt_Desc2.setText(mDescription.get(3));

          txt_Title3.setText("Expectations/Solution");
          txt_Desc3.setText(mDescription.get(4) + mDescription.get(5));

          txt_Title4.setText("Near Future");
          txt_Desc4.setText(mDescription.get(6) + mDescription.get(7) + mDescription.get(8));

          txt_Title5.setText("Future");
          txt_Desc5.setText(mDescription.get(9) + mDescription.get(10));

          mLayout_Title1.setVisibility(View.VISIBLE);
          txt_Desc1.setVisibility(View.VISIBLE);
          mLayout_Title2.setVisibility(View.VISIBLE);
          txt_Desc2.setVisibility(View.VISIBLE);
          mLayout_Title3.setVisibility(View.VISIBLE);
          txt_Desc3.setVisibility(View.VISIBLE);
          mLayout_Title4.setVisibility(View.VISIBLE);
          txt_Desc4.setVisibility(View.VISIBLE);
          mLayout_Title5.setVisibility(View.VISIBLE);
          txt_Desc5.setVisibility(View.VISIBLE);
          break;
        // One description per month for twelve months, so mCardArray must supply twelve entries.
        case 12:
          String[] months =
          { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December" };
          int month, year;
          ArrayList<String> mMonths = new ArrayList<String>();
          Calendar cal = Calendar.getInstance();
          // Calendar.MONTH is zero-based (0 is January), which matches the indexes into months.
          month = cal.get(Calendar.MONTH);
          year = cal.get(Calendar.YEAR);
          // Build titles for the next twelve months starting with the current one
          for (int i = 0; i < 12; i++)
          {
            // The check runs before use, so the wrap happens once the previous step has pushed
            // month past December. Example: starting at month 10 in year Y gives November Y and
            // December Y; then month 12 wraps to 0 with year Y+1, and the remaining ten titles run
            // January to October of Y+1.
            if (month == 12)
            {
              month = 0;
              year++;
            }
            // The month name and the year are joined with no space between them.
            mMonths.add(months[month] + year);
            month++;
          }
          // Row N gets the (N-1)th month after the current one and description N-1.
          txt_Title1.setText(mMonths.get(0));
          txt_Desc1.setText(mDescription.get(0));
          txt_Title2.setText(mMonths.get(1));
          txt_Desc2.setText(mDescription.get(1));
          txt_Title3.setText(mMonths.get(2));
          txt_Desc3.setText(mDescription.get(2));
          txt_Title4.setText(mMonths.get(3));
          txt_Desc4.setText(mDescription.get(3));
          txt_Title5.setText(mMonths.get(4));
          txt_Desc5.setText(mDescription.get(4));
          txt_Title6.setText(mMonths.get(5));
          txt_Desc6.setText(mDescription.get(5));
          txt_Title7.setText(mMonths.get(6));
          txt_Desc7.setText(mDescription.get(6));
          txt_Title8.setText(mMonths.get(7));
          txt_Desc8.setText(mDescription.get(7));
          txt_Title9.setText(mMonths.get(8));
          txt_Desc9.setText(mDescription.get(8));
          txt_Title10.setText(mMonths.get(9));
          txt_Desc10.setText(mDescription.get(9));
          txt_Title11.setText(mMonths.get(10));
          txt_Desc11.setText(mDescription.get(10));
          txt_Title12.setText(mMonths.get(11));
          txt_Desc12.setText(mDescription.get(11));

          mLayout_Title6.setBackgroundColor(Color.parseColor("#492121"));
          mLayout_Title1.setVisibility(View.VISIBLE);
          txt_Desc1.setVisibility(View.VISIBLE);
          mLayout_Title2.setVisibility(View.VISIBLE);
          txt_Desc2.setVisibility(View.VISIBLE);
          mLayout_Title3.setVisibility(View.VISIBLE);
          txt_Desc3.setVisibility(View.VISIBLE);
          mLayout_Title4.setVisibility(View.VISIBLE);
          txt_Desc4.setVisibility(View.VISIBLE);
          mLayout_Title5.setVisibility(View.VISIBLE);
          txt_Desc5.setVisibility(View.VISIBLE);
          mLayout_Title6.setVisibility(View.VISIBLE);
          txt_Desc6.setVisibility(View.VISIBLE);
          mLayout_Title7.setVisibility(View.VISIBLE);
          txt_Desc7.setVisibility(View.VISIBLE);
          mLayout_Title8.setVisibility(View.VISIBLE);
          txt_Desc8.setVisibility(View.VISIBLE);
          mLayout_Title9.setVisibility(View.VISIBLE);
          txt_Desc9.setVisibility(View.VISIBLE);
          mLayout_Title10.setVisibility(View.VISIBLE);
          txt_Desc10.setVisibility(View.VISIBLE);
          mLayout_Title11.setVisibility(View.VISIBLE);
          txt_Desc11.setVisibility(View.VISIBLE);
          mLayout_Title12.setVisibility(View.VISIBLE);
          txt_Desc12.setVisibility(View.VISIBLE);
          break;

        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

    }

    /**
     * Nothing is left to do here; onProgressUpdate has already displayed the reading.
     */
    @Override
    protected void onPostExecute(String result)
    {
      super.onPostExecute(result);
    }

  }
}
