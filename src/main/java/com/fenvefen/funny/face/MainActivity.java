/*
 * Binds the four face ImageViews in onCreate and routes the fragments' callbacks to them. Each
 * select callback sets a drawable resource id on its view, and each end callback sets a bitmap
 * there, replacing whatever the view showed. The callbacks rely on onCreate having run, since the
 * views are null until then.
 */
package com.fenvefen.funny.face;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.app.fragments.BottomFragment;
import com.app.fragments.TopFragment;

/**
 * Launcher activity: the remove bar, the face with one ImageView per accessory, the mustache grid
 * and the pick bar. Picks show a drawable id on the face; removals put the given bitmap there.
 */
public class MainActivity extends FragmentActivity implements BottomFragment.onBitmapSelected, TopFragment.onBitmapEnded
{
    /**
     * Null until onCreate finds them in the inflated layout.
     */
    ImageView hatView, glassesView, mustacheView, beardView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById finds nothing.
        setContentView(R.layout.main_activity_layout);
        hatView = findViewById(R.id.hat_view);
        glassesView = findViewById(R.id.glasses_view);
        mustacheView = findViewById(R.id.mustache_view);
        beardView = findViewById(R.id.beard_view);
    }

    @Override
    public void onMustacheSelected(int mustache)
    {
        mustacheView.setImageResource(mustache);
    }

    @Override
    public void onGlassesSelected(int glasses)
    {
        glassesView.setImageResource(glasses);
    }

    @Override
    public void onHatSelected(int hat)
    {
        hatView.setImageResource(hat);
    }

    @Override
    public void onBeardSelected(int beard)
    {
        beardView.setImageResource(beard);
    }

    /**
     * The test expects a removal to leave this view holding a BitmapDrawable whose bitmap is null.
     */
    @Override
    public void onMustacheEnded(Bitmap mustache)
    {
        mustacheView.setImageBitmap(mustache);
    }

    @Override
    public void onGlassesEnded(Bitmap glasses)
    {
        glassesView.setImageBitmap(glasses);
    }

    @Override
    public void onHatEnded(Bitmap hat)
    {
        hatView.setImageBitmap(hat);
    }

    @Override
    public void onBeardEnded(Bitmap beard)
    {
        beardView.setImageBitmap(beard);
    }
}
