/*
 * Drives a reading end to end under Robolectric: Home, then the TarotTellerActivity deck, then
 * Predications. Tags of tapped cards are saved in order in picked. cardText looks each one up
 * through DataBaseHelper, and the expected texts come from there. GlobalValues.mNumberSelection is
 * static state shared with the app, so setUp resets it. Only the Home controller is destroyed in
 * tearDown.
 */
package com.melvazo.tarotteller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvazo.database.DataBaseHelper;
import com.melvazo.globalvalue.GlobalValues;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
	private ActivityController<Home> homeController;
	private ActivityController<TarotTellerActivity> deckController;
	private final List<String> picked = new ArrayList<String>();

	@Before
	public void setUp() {
		GlobalValues.mNumberSelection = 1;
	}

	@After
	public void tearDown() {
		if (homeController != null) {
			homeController.destroy();
		}
	}

	/**
	 * Polls up to 1000 times at 10 ms (about 10 s), running queued main-looper work between
	 * checks, and then asserts the condition. It waits for work that finishes on other threads.
	 */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** From Home: swipes the ring to the spread, taps the arrow and the dialog's OK. */
	private TarotTellerActivity openDeck(int selection) {
		homeController = Robolectric.buildActivity(Home.class).setup();
		Home home = homeController.get();
		// Each rightward swipe adds one to the spread, starting from 1, so selection - 1 swipes
		// reach it.
		for (int i = 1; i < selection; i++) {
			HomeTest.swipe(home, 100, 200);
		}
		home.findViewById(R.id.img_Arrow).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.img_Ok).performClick();
		assertFalse(dialog.isShowing());
		Intent started = shadowOf(home).getNextStartedActivity();
		deckController = Robolectric.buildActivity(TarotTellerActivity.class, started).setup();
		return deckController.get();
	}

	private View card(TarotTellerActivity deck, int n) {
		ViewGroup rows = (ViewGroup) deck.findViewById(R.id.Layout_Main);
		// n % 6 picks the row and n / 6 the position in it. So cards 0 to 5 are the first card of
		// each row, and n = 7 is row 1, position 1.
		return ((ViewGroup) rows.getChildAt(n % 6)).getChildAt(n / 6);
	}

	/** Taps count cards of the deck, one row after another, and opens the reading they start. */
	private Predications read(int selection) throws InterruptedException {
		TarotTellerActivity deck = openDeck(selection);
		for (int n = 0; n < selection; n++) {
			// The tag is the card's file name, which is also its key in the card table.
			picked.add((String) card(deck, n).getTag());
			card(deck, n).performClick();
		}
		final Predications reading = Robolectric.buildActivity(Predications.class,
				shadowOf(deck).getNextStartedActivity()).setup().get();
		// The reading's mDialog stays open while the texts load; the reading is ready once it
		// closes.
		idleUntil(() -> !reading.mDialog.isShowing());
		return reading;
	}

	private String text(Predications reading, String name) {
		// The ids are looked up by name because the tests build names from section numbers.
		int id = reading.getResources().getIdentifier(name, "id", reading.getPackageName());
		TextView view = (TextView) reading.findViewById(id);
		// A hidden section yields null, so assertNull means the layout does not show that section.
		return view.isShown() ? view.getText().toString() : null;
	}

	private String cardText(int n) {
		DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		try {
			return db.getDataFromDataBase(picked.get(n));
		} finally {
			db.close();
		}
	}

	@Test
	public void deckShows78CardsAndTheNthTapOpensTheReading() {
		// A leftover entry. The later assertEquals against picked shows that opening the deck
		// clears mCardArray.
		GlobalValues.mCardArray.add("left from an earlier reading");
		TarotTellerActivity deck = openDeck(3);
		ViewGroup rows = (ViewGroup) deck.findViewById(R.id.Layout_Main);
		assertEquals(6, rows.getChildCount());
		for (int r = 0; r < 6; r++) {
			assertEquals(13, ((ViewGroup) rows.getChildAt(r)).getChildCount());
		}
		for (int n = 0; n < 3; n++) {
			// No activity starts until the third tap. That tap starts Predications and finishes
			// the deck.
			assertNull(shadowOf(deck).getNextStartedActivity());
			picked.add((String) card(deck, n).getTag());
			card(deck, n).performClick();
			assertEquals(View.GONE, card(deck, n).getVisibility());
		}
		assertEquals(picked, GlobalValues.mCardArray);
		assertEquals(Predications.class.getName(), shadowOf(deck).getNextStartedActivity().getComponent().getClassName());
		assertTrue(deck.isFinishing());
	}

	@Test
	public void deckInfoOpensHelpAndHomeClosesIt() {
		TarotTellerActivity deck = openDeck(12);
		// Only 11 of the 12 cards are tapped, so no reading starts and the deck stays open for the
		// help screen.
		for (int n = 0; n < 11; n++) {
			card(deck, n).performClick();
		}
		deck.findViewById(R.id.btnMoreApps).performClick();
		Info info = Robolectric.buildActivity(Info.class, shadowOf(deck).getNextStartedActivity()).setup().get();
		assertTrue(((TextView) info.findViewById(R.id.infotext)).getText().toString().contains("ring"));
		info.findViewById(R.id.btnHome).performClick();
		assertTrue(info.isFinishing());
		// Each resume shuffles a new deck; the cards picked before it stay hidden, so none is picked twice.
		for (int resume = 0; resume < 2; resume++) {
			deckController.pause().resume();
			assertEquals(6, ((ViewGroup) deck.findViewById(R.id.Layout_Main)).getChildCount());
			for (int n = 0; n < 78; n++) {
				// A card is hidden exactly when its tag is among the cards picked so far.
				assertEquals(GlobalValues.mCardArray.contains(card(deck, n).getTag()), card(deck, n).getVisibility() == View.GONE);
			}
		}
		deck.findViewById(R.id.btnHome).performClick();
		assertTrue(deck.isFinishing());
	}

	@Test
	public void spreadThreeShowsPastPresentAndFutureWithThePickedCardsTexts() throws Exception {
		Predications reading = read(3);
		assertEquals("The Past About Issue In Yours Mind", text(reading, "txt_Titile1"));
		assertEquals("The Future Of The Issue In Your Mind", text(reading, "txt_Titile3"));
		for (int n = 0; n < 3; n++) {
			assertEquals(cardText(n), text(reading, "txt_Desciption" + (n + 1)));
		}
		// The three-card spread shows sections 1 to 3 in the order picked and hides section 4.
		assertNull(text(reading, "txt_Titile4"));
	}

	@Test
	public void spreadElevenMergesElevenCardsIntoFiveSections() throws Exception {
		Predications reading = read(11);
		// Cards 1 to 3 are joined into section 1, card 4 stands alone, and cards 10 and 11 are
		// joined under "Future". Section 6 stays hidden.
		assertEquals(cardText(0) + cardText(1) + cardText(2), text(reading, "txt_Desciption1"));
		assertEquals(cardText(3), text(reading, "txt_Desciption2"));
		assertEquals("Future", text(reading, "txt_Titile5"));
		assertEquals(cardText(9) + cardText(10), text(reading, "txt_Desciption5"));
		assertNull(text(reading, "txt_Desciption6"));
	}

	@Test
	public void spreadTwelveTitlesTheNextTwelveMonths() throws Exception {
		Predications reading = read(12);
		// Each title is the English month name followed directly by the year. The titles start at
		// the current month and go forward one month at a time, so December is followed by January
		// of the next year.
		Calendar month = Calendar.getInstance();
		for (int n = 1; n <= 12; n++) {
			String name = month.getDisplayName(Calendar.MONTH, Calendar.LONG, java.util.Locale.ENGLISH);
			assertEquals(name + month.get(Calendar.YEAR), text(reading, "txt_Titile" + n));
			assertEquals(cardText(n - 1), text(reading, "txt_Desciption" + n));
			month.add(Calendar.MONTH, 1);
		}
	}

	@Test
	public void spreadTwoAnswersYesOrNoWithItsFace() throws Exception {
		Predications reading = read(2);
		String answer = text(reading, "txt_Titile6");
		TextView face = (TextView) reading.findViewById(R.id.txt_Desciption5);
		assertTrue(face.isShown());
		// The answer may be either one, so the test checks only that the face drawable matches the
		// answer: smiliy1 for "Yes!!!", smaily2 for "NO!!!".
		int expected = "Yes!!!".equals(answer) ? R.drawable.smiliy1 : R.drawable.smaily2;
		assertTrue("Yes!!!".equals(answer) || "NO!!!".equals(answer));
		assertSame(reading.getDrawable(expected).getConstantState(), face.getBackground().getConstantState());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void shareSignsInAndPostsAPictureOfTheReading() throws Exception {
		Predications reading = read(1);
		assertEquals("Daily Prediction", text(reading, "txt_Titile5"));
		assertEquals(cardText(0), text(reading, "txt_Desciption5"));
		reading.onFaceBook(null);
		// The post is logged from another thread, so the test waits for the "Facebook" entry.
		idleUntil(() -> !ShadowLog.getLogsForTag("Facebook").isEmpty());
		String posted = ShadowLog.getLogsForTag("Facebook").get(0).msg;
		assertTrue(posted, posted.startsWith("POST photos.upload picture "));
		// Word 3 of the log line is the picture's byte count, which must not be zero.
		assertNotEquals("0", posted.split(" ")[3]);
	}

	@Test
	public void everyCardNameFindsItsOwnRowAndReversedNamesTheirReversedText() throws Exception {
		DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
		db.createDataBase();
		// The second call finds the table already filled and returns without inserting anything.
		db.createDataBase();
		TarotTellerActivity deck = new TarotTellerActivity();
		for (String name : deck.uprightCardNames) {
			assertFalse(db.getDataFromDataBase(name).contains("reversed"));
		}
		for (String name : deck.reversedCardNames) {
			assertTrue(name, db.getDataFromDataBase(name).contains("reversed"));
		}
		// The heading before the first colon of a reversed card's text is the upright heading plus
		// " reversed".
		assertEquals(db.getDataFromDataBase("chariot.jpg").split(":")[0] + " reversed",
				db.getDataFromDataBase("chariotR.png").split(":")[0]);
		assertEquals(78, new HashSet<String>(Arrays.asList(deck.uprightCardNames)).size());
		assertEquals(78, new HashSet<String>(Arrays.asList(deck.reversedCardNames)).size());
		db.close();
	}
}
