/*
 * Drives FishActivity through Robolectric by clicking its start button and card views, then checks
 * the five-round game through visibility, enabled state, the stored picks and toast text. setUp
 * resets the static picks in Capplication, builds a fresh activity and gathers the five top and
 * five bottom card views into arrays indexed by round. playRound uses those arrays to play one
 * round: it clicks the bottom card, then the top card, then runs delayed main-looper work so the
 * round's result toast appears.
 */
package com.lorsalin.fishcity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FishActivityTest {
    /**
     * Kept so a test can walk the activity through pause, stop and destroy.
     */
    private ActivityController<FishActivity> controller;
    private FishActivity fish;
    /**
     * top[i] and bottom[i] are the two cards of round i, in the order topimg_left1..5 and
     * buttom_img_right1..5.
     */
    private ImageView[] top;
    private ImageView[] bottom;

    @Before
    public void setUp() {
        // The picks are static; earlier tests never destroy their activities, which would clear them.
        Capplication.pokerBeanone = null;
        Capplication.pokerBeantwo = null;
        // setup() runs create, start and resume, so the views are bound before the fields below
        // are read.
        controller = Robolectric.buildActivity(FishActivity.class).setup();
        fish = controller.get();
        top = new ImageView[] {fish.topimg_left1, fish.topimg_left2, fish.topimg_left3,
                fish.topimg_left4, fish.topimg_left5};
        bottom = new ImageView[] {fish.buttom_img_right1, fish.buttom_img_right2,
                fish.buttom_img_right3, fish.buttom_img_right4, fish.buttom_img_right5};
    }

    /**
     * Returns the latest toast of the whole test, so a round that showed no toast would return the
     * previous round's text.
     */
    private String playRound(int round) {
        bottom[round].performClick();
        top[round].performClick();
        // Advances the paused main looper by 500 ms, which runs work posted with a delay up to
        // that length.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void wholeGameEndsAfterFiveRounds() {
        // Start hides the button, and the other tests show that it also unlocks the cards.
        fish.kaishiorjieshu.performClick();
        assertEquals(View.GONE, fish.kaishiorjieshu.getVisibility());
        for (int round = 0; round < 5; round++) {
            assertTrue(Arrays.asList("success", "failure").contains(playRound(round)));
        }
        // One toast per round, so exactly five.
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, fish.kaishiorjieshu.getVisibility());
        assertEquals("END", fish.kaishiorjieshu.getText().toString());

        // After the last round the same button reads END and closes the activity.
        fish.kaishiorjieshu.performClick();
        assertTrue(fish.isFinishing());
    }

    @Test
    public void topCardLowerOrEqualSucceedsAndHigherFails() {
        // Pairs are {top rank, bottom rank}, and lists holds round i's top card at i and its
        // bottom card at i + 5. For example, 7 vs 7 ties and 2 vs 13 is lower, so both succeed,
        // while 12 vs 3 is higher and fails.
        int[][] ranks = {{7, 7}, {2, 13}, {12, 3}};
        String[] expected = {"success", "success", "failure"};
        fish.kaishiorjieshu.performClick();
        for (int round = 0; round < ranks.length; round++) {
            fish.lists.get(round).fileSizefish = ranks[round][0];
            fish.lists.get(round + 5).fileSizefish = ranks[round][1];
            assertEquals(expected[round], playRound(round));
            // Played cards are hidden but keep their place (INVISIBLE, not GONE), and the next
            // round's top card is unlocked.
            assertEquals(View.INVISIBLE, top[round].getVisibility());
            assertEquals(View.INVISIBLE, bottom[round].getVisibility());
            assertTrue(top[round + 1].isEnabled());
        }
    }

    @Test
    public void cardsAreLockedBeforeStartAndOneTopCardIsTurnedAtATime() {
        for (int i = 0; i < 5; i++) {
            assertFalse(top[i].isEnabled());
            assertFalse(bottom[i].isEnabled());
        }
        fish.kaishiorjieshu.performClick();
        // A second top click in the same round is ignored, so the pick stays card 0 and top[1]
        // gets no background.
        top[0].performClick();
        top[1].performClick();
        assertSame(fish.lists.get(0), Capplication.pokerBeanone);
        assertNull(top[1].getBackground());
    }

    @Test
    public void cardWithoutDrawableLeavesItsView() {
        fish.kaishiorjieshu.performClick();
        // Gives card 0 an image name that the test expects to have no drawable, so the click must
        // leave the image untouched and set no background.
        fish.lists.get(0).fileImgfish = "poker_x99";
        Drawable back = top[0].getDrawable();
        top[0].performClick();
        assertSame(back, top[0].getDrawable());
        assertNull(top[0].getBackground());
    }

    @Test
    public void aPickLeftInAClosedGameDoesNotCarryIntoTheNext() {
        fish.kaishiorjieshu.performClick();
        top[0].performClick();
        // Destroying the activity is what clears the static picks, so the next game's first pick
        // is its own card 0.
        fish.finish();
        controller.pause().stop().destroy();

        FishActivity next = Robolectric.buildActivity(FishActivity.class).setup().get();
        next.kaishiorjieshu.performClick();
        next.topimg_left1.performClick();
        assertSame(next.lists.get(0), Capplication.pokerBeanone);
    }
}
