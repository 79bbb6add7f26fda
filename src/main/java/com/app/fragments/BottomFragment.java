/*
 * Shows a bottom toolbar of four image buttons, each of which opens a picker dialog for one kind
 * of face overlay and reports the chosen drawable id to the host activity. Each button's touch
 * listener shows a pressed image on ACTION_DOWN. On ACTION_UP it restores the normal image and
 * calls the matching show...Dialog method. Each dialog builds a two-column GridView over a
 * parallel name array and image array, turns the tapped position into a drawable id through a
 * switch, stores it in one of four int fields, passes it to the host through onBitmapSelected and
 * closes. The host activity must implement onBitmapSelected, because each pick casts getActivity()
 * to it.
 */
package com.app.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;

import com.custom.mine.MustacheAdapter;
import com.fenvefen.funny.face.R;

/**
 * The catalogues are public static arrays, so other classes can read the same names and ids
 * without an instance of this fragment.
 */
public class BottomFragment extends Fragment
{
    /**
     * Bound in onCreateView. The touch listeners read these fields to swap each button's image, so
     * the fields follow the most recently created view.
     */
    ImageButton mustacheButton, glassButton, hatButton, beardButton;
    MustacheFragment mustacheFragment;
    /**
     * Set up in onCreateView to decode with RGB_565, which stores 16 bits per pixel and no alpha
     * channel, half the memory of ARGB_8888.
     */
    BitmapFactory.Options bitmapOptions;
    /**
     * Labels for the mustache picker. Entry i pairs with mustacheImages[i], so both arrays must
     * keep the same length (20) and order, and the switch in showMustacheDialog must cover every
     * index.
     */
    public static String[] mustacheName = {"Normal Mustache", "Twist Mustache", "Heavy Mustache"
            ,"Normal Mustache 2","Twist Mustache 2","Magic Mustache","Twisted Mustache","Real Lips","Rose Lips"
            ,"Kissing Lips","Beauty Lips","Smiling Lips","B Mustache","Low Mustache","White Mustache","Brown Mustache"
            ,"Broken Teeth","L Lips","Ugly Mouth","Ugly Mouth 2"};
    /**
     * 26 labels, paired by index with glassesImages. For example, index 8, "Owl Eye 1 ", is shown
     * with glass9.
     */
    public static String[] glassesName = {"Black & Pink","Pink Shaded", "Magic Glass","Casual","Formal","Formal 2"
            ,"Frame","Magic 2","Owl Eye 1 ","Owl Eye 2","Owl Eye 3 ","Owl Eye 4","Owl Eye 5","Owl Eye 6","Dive Glass"
            ,"Sun 1" ,"Mask 1" ,"Mask 2" ,"Mask 3" ,"Mask 4" ,"Mask 5" ,"Mask 6" ,"Mask 7" ,"Mask 8" ,"Mask 9" ,"Mask 10"};
    /**
     * 14 labels, paired by index with hatImages and with cases 0 to 13 in showHatDialog.
     */
    public static String[] hatName = {"King Hat","Beach Hat","Charlie Hat","Real Hat","Senta Hat 1"
            ,"Santa Hat 2","Santa Hat 3","King Hat 2","Santa Hat 4","Beach Hat 2","Short Hairs","Hairs 2","Hairs 3"
            ,"Hairs 4"};
    /**
     * 12 labels, paired by index with beardImages and with cases 0 to 11 in showBeardDialog.
     */
    public static String[] beardName = {"French Beard","Stylish Beard","Low Beard","Cave Man","Old Man","Chin Beard"
            ,"Long Beard","Santa Beard","Cave Man 2","Straight","Low Beared 2","Low 3"};
    /**
     * Grid images for the mustache picker, in the same order as mustacheName. The picker reports
     * these same ids, so index p here equals what position p reports.
     */
    public static int[] mustacheImages = {R.drawable.mos1, R.drawable.mos2, R.drawable.mos3, R.drawable.mos4, R.drawable.mos5,
            R.drawable.mos6, R.drawable.mos7, R.drawable.mos8,R.drawable.mos9, R.drawable.mos10, R.drawable.mos11, R.drawable.mos12,
            R.drawable.mos13, R.drawable.mos14, R.drawable.mos15, R.drawable.mos16,R.drawable.mos17, R.drawable.mos18, R.drawable.mos19,
            R.drawable.mos20};
    /**
     * Grid images for the glasses picker. Its length of 26 matches glassesName and the 26 switch
     * cases.
     */
    public static int[] glassesImages = {R.drawable.glass1,R.drawable.glass2,R.drawable.glass3,R.drawable.glass4,R.drawable.glass5
            ,R.drawable.glass6,R.drawable.glass7,R.drawable.glass8,R.drawable.glass9,R.drawable.glass10,R.drawable.glass11

            ,R.drawable.glass12,R.drawable.glass13,R.drawable.glass14,R.drawable.glass15,R.drawable.glass16,R.drawable.glass17
            ,R.drawable.glass18,R.drawable.glass19,R.drawable.glass20,R.drawable.glass21,R.drawable.glass22,R.drawable.glass23
            ,R.drawable.glass24,R.drawable.glass25,R.drawable.glass26};
    /**
     * Thumbnail ids shown in the hat grid. A pick reports the matching full drawable (hat1 for
     * hat1thumb), not these ids.
     */
    public static int[] hatImages = {R.drawable.hat1thumb,R.drawable.hat2thumb,R.drawable.hat3thumb,R.drawable.hat4thumb
            ,R.drawable.hat5thumb,R.drawable.hat6thumb,R.drawable.hat7thumb
            ,R.drawable.hat8thumb,R.drawable.hat9thumb,R.drawable.hat10thumb,R.drawable.hat11thumb,R.drawable.hat12thumb
            ,R.drawable.hat13thumb,R.drawable.hat14thumb};
    /**
     * Thumbnail ids for the beard grid, in the same order as beardName. Picks report the beared
     * drawables instead.
     */
    public static int[] beardImages = {R.drawable.beared1thumb,R.drawable.beared2thumb,R.drawable.beared3thumb,R.drawable.beared4thumb
            ,R.drawable.beared5thumb,R.drawable.beared6thumb,R.drawable.beared7thumb
            ,R.drawable.beared8thumb,R.drawable.beared9thumb,R.drawable.beared10thumb,R.drawable.beared11thumb,R.drawable.beared12thumb};
    /**
     * Callback contract for the host activity. Each method receives a drawable resource id, not a
     * Bitmap, for the overlay just chosen. The dialogs cast getActivity() to this type without a
     * check, so a host that does not implement it raises ClassCastException on the first pick.
     */
    public interface onBitmapSelected
    {
        void onMustacheSelected(int mustache);
        void onGlassesSelected(int glasses);
        void onHatSelected(int hat);
        void onBeardSelected(int beard);
    }

    /**
     * Last id chosen in each picker, kept on the fragment between dialogs. Each starts at 0. A
     * position that the switch does not cover leaves the previous value in place, and that value
     * is then reported again.
     */
    int mustache,glass,hat,beard;

    /**
     * Inflates the toolbar, binds the four buttons and gives each the same press-feedback and
     * open-dialog touch pattern.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.bottom_fragment_layout,null);
        this.mustacheButton = rootView.findViewById(R.id.mostach);
        this.glassButton = rootView.findViewById(R.id.glasses);
        this.hatButton = rootView.findViewById(R.id.hats);
        this.beardButton = rootView.findViewById(R.id.bread);
        this.mustacheFragment = new MustacheFragment();
        bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        // Touch handling, rather than a click listener, lets the image change as soon as the
        // finger goes down. The dialog opens only on ACTION_UP, after the normal image is
        // restored.
        this.mustacheButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // getAction() is compared whole. Moves and any other actions fall through without
                // changing the image.
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        mustacheButton.setImageResource(R.drawable.mostache_button_selector);
                        break;
                    case MotionEvent.ACTION_UP:
                        mustacheButton.setImageResource(R.drawable.mostache_button);
                        showMustacheDialog();
                        break;
                }
                // Returning false does not consume the event, so the button's own touch handling,
                // such as its pressed state and click detection, still runs after this listener.
                return false;
            }
        });

        // Same pattern for the glasses button, opening showGlassesDialog on release.
        this.glassButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        glassButton.setImageResource(R.drawable.glasses_button_selector);
                        break;
                    case MotionEvent.ACTION_UP:
                        glassButton.setImageResource(R.drawable.glasses_button);
                        showGlassesDialog();
                        break;
                }
                return false;
            }
        });

        // Same pattern for the hat button, opening showHatDialog on release.
        hatButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        hatButton.setImageResource(R.drawable.hat_button_selector);
                        break;
                    case MotionEvent.ACTION_UP:
                        hatButton.setImageResource(R.drawable.hat_button);
                        showHatDialog();
                        break;
                }
                return false;
            }
        });

        // Same pattern for the beard button, opening showBeardDialog on release.
        beardButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        beardButton.setImageResource(R.drawable.beared_button_selector);
                        break;
                    case MotionEvent.ACTION_UP:
                        beardButton.setImageResource(R.drawable.beared_button);
                        showBeardDialog();
                        break;
                }
                return false;
            }
        });
        return rootView;
    }

    /**
     * Builds a new dialog and grid on each call, so nothing from an earlier opening carries over
     * except the glass field. SuppressLint("NewApi") silences lint's check for calls newer than
     * the app's minimum API level.
     */
    @SuppressLint("NewApi")
    private void showGlassesDialog()
    {
        // Declared final so the anonymous item listener can capture it and dismiss it after a
        // pick. create() returns the dialog unshown, so the grid can be set as its view first.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        GridView gridView = new GridView(getActivity());
        gridView.setBackgroundResource(R.drawable.bg);
        // Single-choice mode lets the grid mark at most one item as checked at a time.
        gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        // Names and images go in as parallel arrays, and the position p that comes back to the
        // listener indexes both of them.
        gridView.setAdapter(new MustacheAdapter(getActivity(),glassesName,glassesImages));
        // With two columns, the 26 glasses fill 13 rows. Position p sits at row p/2, column p%2,
        // so position 5 is row 2, column 1.
        gridView.setNumColumns(2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Position p maps to glass(p+1). For example, position 4 gives glass5, the same id
                // as glassesImages[4]. Positions 0 to 25 are covered.
                switch(position)
                {
                    case 0:
                        glass = R.drawable.glass1;
                        break;
                    case 1:
                        glass = R.drawable.glass2;
                        break;
                    case 2:
                        glass = R.drawable.glass3;
                        break;
                    case 3:
                        glass = R.drawable.glass4;
                        break;
                    case 4:
                        glass = R.drawable.glass5;
                        break;
                    case 5:
                        glass = R.drawable.glass6;
                        break;
                    case 6:
                        glass = R.drawable.glass7;
                        break;
                    case 7:
                        glass = R.drawable.glass8;
                        break;
                    case 8:
                        glass = R.drawable.glass9;
                        break;
                    case 9:
                        glass = R.drawable.glass10;
                        break;
                    case 10:
                        glass = R.drawable.glass11;
                        break;
                    case 11:
                        glass = R.drawable.glass12;
                        break;
                    case 12:
                        glass = R.drawable.glass13;
                        break;
                    case 13:
                        glass = R.drawable.glass14;
                        break;
                    case 14:
                        glass = R.drawable.glass15;
                        break;
                    case 15:
                        glass = R.drawable.glass16;

                        break;
                    case 16:
                        glass = R.drawable.glass17;
                        break;
                    case 17:
                        glass = R.drawable.glass18;
                        break;
                    case 18:
                        glass = R.drawable.glass19;
                        break;
                    case 19:
                        glass = R.drawable.glass20;
                        break;
                    case 20:
                        glass = R.drawable.glass21;
                        break;
                    case 21:
                        glass = R.drawable.glass22;
                        break;
                    case 22:
                        glass = R.drawable.glass23;
                        break;
                    case 23:
                        glass = R.drawable.glass24;
                        break;
                    case 24:
                        glass = R.drawable.glass25;
                        break;
                    // Last case: position 25, "Mask 10", gives glass26.
                    case 25:
                        glass = R.drawable.glass26;

                        break;
                }
                ((onBitmapSelected) getActivity()).onGlassesSelected(glass);
                // The picker closes only after the host has received glass. The next choice needs
                // a fresh dialog from showGlassesDialog.
                dialog.dismiss();
            }
        });
        // Called before show() so the grid is part of the dialog when it is first built.
        dialog.setView(gridView);
        dialog.show();
    }

    /**
     * Mustache variant of the picker, with the same dialog, grid and callback flow over
     * mustacheName and mustacheImages.
     */
    @SuppressLint("NewApi")
    private void showMustacheDialog()
    {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        GridView gridView = new GridView(getActivity());
        gridView.setBackgroundResource(R.drawable.bg);
        gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        gridView.setAdapter(new MustacheAdapter(getActivity(),mustacheName,mustacheImages));
        gridView.setNumColumns(2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Position p maps to mos(p+1), the same id as mustacheImages[p]. For example,
                // position 7, "Real Lips", gives mos8. Cases 0 to 19 cover all 20 entries.
                switch(position)
                {
                    case 0:
                        mustache = R.drawable.mos1;
                        break;
                    case 1:
                        mustache = R.drawable.mos2;
                        break;
                    case 2:
                        mustache = R.drawable.mos3;
                        break;
                    case 3:
                        mustache = R.drawable.mos4;
                        break;
                    case 4:
                        mustache = R.drawable.mos5;
                        break;
                    case 5:
                        mustache = R.drawable.mos6;
                        break;
                    case 6:
                        mustache = R.drawable.mos7;
                        break;
                    case 7:
                        mustache = R.drawable.mos8;
                        break;
                    case 8:
                        mustache = R.drawable.mos9;
                        break;
                    case 9:
                        mustache = R.drawable.mos10;
                        break;
                    case 10:
                        mustache = R.drawable.mos11;
                        break;
                    case 11:
                        mustache = R.drawable.mos12;
                        break;
                    case 12:
                        mustache = R.drawable.mos13;
                        break;
                    case 13:
                        mustache = R.drawable.mos14;
                        break;
                    case 14:
                        mustache = R.drawable.mos15;
                        break;
                    case 15:
                        mustache = R.drawable.mos16;

                        break;
                    case 16:
                        mustache = R.drawable.mos17;
                        break;
                    case 17:
                        mustache = R.drawable.mos18;
                        break;
                    case 18:
                        mustache = R.drawable.mos19;
                        break;
                    case 19:
                        mustache = R.drawable.mos20;
                        break;
                }
                ((onBitmapSelected) getActivity()).onMustacheSelected(mustache);
                // The dialog closes only after the host has been told, so each tap produces one
                // onMustacheSelected call.
                dialog.dismiss();
            }
        });
        dialog.setView(gridView);
        dialog.show();

    }

    /**
     * Hat variant of the picker. The grid shows thumbnails, while the reported id is the full hat
     * drawable.
     */
    @SuppressLint("NewApi")
    private void showHatDialog()
    {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        GridView gridView = new GridView(getActivity());
        gridView.setBackgroundResource(R.drawable.bg);
        gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        gridView.setAdapter(new MustacheAdapter(getActivity(),hatName,hatImages));
        gridView.setNumColumns(2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Position p maps to hat(p+1), the full image behind the thumbnail at
                // hatImages[p]. For example, position 10, "Short Hairs", gives hat11. Cases 0 to
                // 13 match the 14 entries.
                switch(position)
                {
                    case 0:
                        hat = R.drawable.hat1;
                        break;
                    case 1:
                        hat = R.drawable.hat2;
                        break;
                    case 2:
                        hat = R.drawable.hat3;
                        break;
                    case 3:
                        hat = R.drawable.hat4;
                        break;
                    case 4:
                        hat = R.drawable.hat5;
                        break;
                    case 5:
                        hat = R.drawable.hat6;
                        break;
                    case 6:
                        hat = R.drawable.hat7;
                        break;
                    case 7:
                        hat = R.drawable.hat8;
                        break;
                    case 8:
                        hat = R.drawable.hat9;
                        break;
                    case 9:
                        hat = R.drawable.hat10;
                        break;
                    case 10:
                        hat = R.drawable.hat11;
                        break;
                    case 11:
                        hat = R.drawable.hat12;
                        break;
                    case 12:
                        hat = R.drawable.hat13;
                        break;
                    case 13:
                        hat = R.drawable.hat14;

                        break;
                }
                ((onBitmapSelected) getActivity()).onHatSelected(hat);
                // Dismissed after the callback, as in the other pickers.
                dialog.dismiss();
            }
        });
        dialog.setView(gridView);
        dialog.show();

    }

    /**
     * Beard variant of the picker, built the same way over beardName and beardImages.
     */
    @SuppressLint("NewApi")
    private void showBeardDialog()
    {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        GridView gridView = new GridView(getActivity());
        gridView.setBackgroundResource(R.drawable.bg);
        gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        gridView.setAdapter(new MustacheAdapter(getActivity(),beardName,beardImages));
        gridView.setNumColumns(2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Position p maps to the full beared(p+1) drawable rather than the thumbnail at
                // beardImages[p]. Positions 0 to 11 are covered.
                switch(position)
                {
                    case 0:
                        beard = R.drawable.beared1;
                        break;
                    case 1:
                        beard = R.drawable.beared2;
                        break;
                    case 2:
                        beard = R.drawable.beared3;
                        break;
                    case 3:
                        beard = R.drawable.beared4;
                        break;
                    case 4:
                        beard = R.drawable.beared5;
                        break;
                    case 5:
                        beard = R.drawable.beared6;
                        break;
                    case 6:
                        beard = R.drawable.beared7;
                        break;
                    case 7:
                        beard = R.drawable.beared8;
                        break;
                    case 8:
                        beard = R.drawable.beared9;
                        break;
                    case 9:
                        beard = R.drawable.beared10;
                        break;
                    case 10:
                        beard = R.drawable.beared11;
                        break;
                    // Last case: position 11, "Low 3", gives beared12.
                    case 11:
                        beard = R.drawable.beared12;
                        break;

                }
                ((onBitmapSelected) getActivity()).onBeardSelected(beard);
                // Closes the picker once the host has the beard id.
                dialog.dismiss();
            }
        });
        dialog.setView(gridView);
        dialog.show();

    }
}
