/*
 * Launches the app's launcher activity under Robolectric and drives it through its real views.
 * press sends a touch down and up to a bar button and checks both images. pick follows a press
 * into the picker dialog, checks one cell and taps it. assertCell builds one cell from a grid's
 * adapter, and shows compares drawables by their shared constant state.
 */
package com.fenvefen.funny.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.app.fragments.BottomFragment;
import com.app.fragments.MustacheFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Rebuilt before every test by launch, so accessories set in one test never carry over.
     */
    MainActivity activity;

    @Before
    public void launch()
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the manifest's launch intent resolves to MainActivity before the activity
        // is built from that intent.
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, which
        // the isShown checks below need.
        activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
    }

    @Test
    public void startShowsBarsFaceAndMustacheGrid()
    {
        // buttons[i] must show images[i]; the first four are the remove bar and the last four the
        // pick bar, each in mustache, glasses, hat, beard order.
        int[] buttons = {R.id.removemostach, R.id.removeglasses, R.id.removehats, R.id.removebread,
                R.id.mostach, R.id.glasses, R.id.hats, R.id.bread};
        int[] images = {R.drawable.remove_mostache_button, R.drawable.remove_glasses_button, R.drawable.remove_hat_button,
                R.drawable.remove_beared_button, R.drawable.mostache_button, R.drawable.glasses_button,
                R.drawable.hat_button, R.drawable.beared_button};
        for(int i = 0; i < buttons.length; i++)
        {
            assertTrue(shows(activity.findViewById(buttons[i]), images[i]));
        }
        for(int face : new int[] {R.id.hat_view, R.id.glasses_view, R.id.mustache_view, R.id.beard_view})
        {
            assertTrue(activity.findViewById(face).isShown());
        }
        GridView grid = activity.findViewById(R.id.mustache_Grid_View);
        // The count is pinned at 8, and each cell must match MustacheFragment's arrays at the same
        // index.
        assertEquals(8, grid.getAdapter().getCount());
        for(int i = 0; i < 8; i++)
        {
            assertCell(grid, i, MustacheFragment.mustacheName[i], MustacheFragment.mustacheImages[i]);
        }
    }

    @Test
    public void pickMustache()
    {
        // The mustache picker must hold 20 cells; tapping cell 19 must leave mos20 on the face.
        pick(R.id.mostach, R.drawable.mostache_button, R.drawable.mostache_button_selector,
                BottomFragment.mustacheName, BottomFragment.mustacheImages, 20, 19, R.drawable.mos20, R.id.mustache_view);
    }

    @Test
    public void pickGlasses()
    {
        pick(R.id.glasses, R.drawable.glasses_button, R.drawable.glasses_button_selector,
                BottomFragment.glassesName, BottomFragment.glassesImages, 26, 4, R.drawable.glass5, R.id.glasses_view);
    }

    @Test
    public void pickHatSendsFullImageNotThumbnail()
    {
        // The expected face drawable is passed apart from hatImages, so after tapping cell 13 the
        // face is checked against hat14 rather than against the image the cell shows.
        pick(R.id.hats, R.drawable.hat_button, R.drawable.hat_button_selector,
                BottomFragment.hatName, BottomFragment.hatImages, 14, 13, R.drawable.hat14, R.id.hat_view);
    }

    @Test
    public void pickBeardSendsFullImageNotThumbnail()
    {
        pick(R.id.bread, R.drawable.beared_button, R.drawable.beared_button_selector,
                BottomFragment.beardName, BottomFragment.beardImages, 12, 0, R.drawable.beared1, R.id.beard_view);
    }

    @Test
    public void removeTakesOffOnlyItsOwnAccessory()
    {
        int[] faces = {R.id.mustache_view, R.id.glasses_view, R.id.hat_view, R.id.beard_view};
        int[] picked = {R.drawable.mos2, R.drawable.glass3, R.drawable.hat4, R.drawable.beared5};
        int[] buttons = {R.id.removemostach, R.id.removeglasses, R.id.removehats, R.id.removebread};
        int[] normal = {R.drawable.remove_mostache_button, R.drawable.remove_glasses_button,
                R.drawable.remove_hat_button, R.drawable.remove_beared_button};
        int[] pressed = {R.drawable.remove_mostache_button_selector, R.drawable.remove_glasses_button_selector,
                R.drawable.remove_hat_button_selector, R.drawable.remove_beared_button_selector};
        // All four accessories are set through the callbacks first, so each removal can be checked
        // against the other three.
        activity.onMustacheSelected(picked[0]);
        activity.onGlassesSelected(picked[1]);
        activity.onHatSelected(picked[2]);
        activity.onBeardSelected(picked[3]);
        // After remove button i, faces 0 to i are empty and later faces still show their pick; for
        // i = 1, the mustache and glasses views hold a BitmapDrawable with no bitmap while hat4
        // and beared5 remain.
        for(int i = 0; i < buttons.length; i++)
        {
            press(buttons[i], normal[i], pressed[i]);
            for(int j = 0; j < faces.length; j++)
            {
                ImageView face = activity.findViewById(faces[j]);
                assertEquals(j > i, shows(face, picked[j]));
                assertEquals(j <= i, ((BitmapDrawable) face.getDrawable()).getBitmap() == null);
            }
        }
    }

    /** Presses and releases a bar button, checking its pressed and then its normal image. */
    void press(int button, int normal, int pressed)
    {
        ImageView view = activity.findViewById(button);
        // A down and an up event at (1, 1), ten milliseconds apart, act as one press; the pressed
        // image must show while down and the normal image after release.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(shows(view, pressed));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(shows(view, normal));
    }

    /** Opens a picker, checks its grid, taps position and checks that the face shows the result. */
    void pick(int button, int normal, int pressed, String[] names, int[] images, int count, int position, int expected, int face)
    {
        press(button, normal, pressed);
        // The picker is taken to be the most recent AlertDialog, with the grid as its custom view.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        GridView grid = (GridView) shadowOf(dialog).getView();
        assertEquals(count, grid.getAdapter().getCount());
        View cell = assertCell(grid, position, names[position], images[position]);
        // The id passed equals the position, matching what getItemId returns; the click must set
        // the face and dismiss the dialog.
        grid.performItemClick(cell, position, position);
        assertTrue(shows(activity.findViewById(face), expected));
        assertFalse(dialog.isShowing());
    }

    View assertCell(GridView grid, int position, String name, int image)
    {
        ListAdapter adapter = grid.getAdapter();
        // A null convertView forces a fresh inflate, so the check does not depend on the grid
        // having laid out its children.
        View cell = adapter.getView(position, null, grid);
        assertEquals(name, ((TextView) cell.findViewById(R.id.item_name)).getText().toString());
        assertTrue(shows(cell.findViewById(R.id.item_image), image));
        return cell;
    }

    boolean shows(ImageView view, int drawable)
    {
        Drawable shown = view.getDrawable();
        // Drawables loaded from the same resource share one ConstantState, so a match means the
        // view shows that resource; a view with no drawable never matches.
        return shown != null && shown.getConstantState() == activity.getDrawable(drawable).getConstantState();
    }
}
