/*
 * Opens LogoActivity the way FishActivity does, by clicking rightimg and reusing the intent it
 * started for result. tap clicks a grid cell, then hands the picker's result code and intent back
 * to FishActivity with receiveResult. The tests check the grid contents, the picture chosen for
 * rightimg, backing out, a result with no picture id, and a grid entry that yields no picture.
 */
package com.lorsalin.fishcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.GridAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
    private FishActivity fish;
    private IntentForResult request;
    private LogoActivity logo;

    @Before
    public void openPicker() {
        fish = Robolectric.buildActivity(FishActivity.class).setup().get();
        fish.rightimg.performClick();
        request = shadowOf(fish).getNextStartedActivityForResult();
        assertEquals(LogoActivity.class.getName(), request.intent.getComponent().getClassName());
        logo = Robolectric.buildActivity(LogoActivity.class, request.intent).setup().get();
    }

    private void tap(int position) {
        GridView grid = logo.gridview;
        // performItemClick needs a cell view, so one is built from the adapter, and the position
        // also serves as the row id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // Passes on whatever the picker set, including a cancel with a null intent.
        shadowOf(fish).receiveResult(request.intent, shadowOf(logo).getResultCode(),
                shadowOf(logo).getResultIntent());
    }

    /**
     * Separate getDrawable calls give separate objects that share the resource's ConstantState, so
     * comparing states tells whether two drawables show the same picture.
     */
    private Drawable.ConstantState picture(int id) {
        return fish.getDrawable(id).getConstantState();
    }

    @Test
    public void choosingAPictureShowsItOnTheGameScreen() {
        // 43 cells with the back image first, and tapping cell 6 returns code 1 with a5 under
        // "imgid".
        assertEquals(43, logo.gridview.getAdapter().getCount());
        assertEquals(R.drawable.back, logo.gridview.getAdapter().getItem(0));
        tap(6);
        assertTrue(logo.isFinishing());
        assertEquals(1, shadowOf(logo).getResultCode());
        assertEquals(R.drawable.a5, shadowOf(logo).getResultIntent().getIntExtra("imgid", 0));
        assertSame(picture(R.drawable.a5), fish.rightimg.getBackground().getConstantState());
    }

    @Test
    public void backingOutKeepsThePicture() {
        Drawable before = fish.rightimg.getBackground();
        // Cell 0 cancels with no intent, and rightimg keeps the very same background object.
        tap(0);
        assertTrue(logo.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(logo).getResultCode());
        assertNull(shadowOf(logo).getResultIntent());
        assertSame(before, fish.rightimg.getBackground());
    }

    @Test
    public void missingPictureFallsBackAndBadEntryStillGivesACell() {
        tap(6);
        // Code 1 with no "imgid" extra makes FishActivity fall back to a0.
        shadowOf(fish).receiveResult(request.intent, 1, new Intent());
        assertSame(picture(R.drawable.a0), fish.rightimg.getBackground().getConstantState());

        // An entry the test treats as bad must still give a cell and show the adapter's error
        // toast.
        GridAdapter adapter = new GridAdapter(logo, Arrays.asList(0x7f7fffff));
        assertNotNull(adapter.getView(0, null, new FrameLayout(logo)));
        assertEquals("图片出错了", ShadowToast.getTextOfLatestToast());
    }
}
