/*
 * Shows a toolbar of four remove buttons, one per overlay kind, and reports a release on any of
 * them to the host activity. Each button's touch listener shows a pressed image on ACTION_DOWN. On
 * ACTION_UP it restores the normal image and calls the matching onBitmapEnded method with a null
 * Bitmap. The host must implement onBitmapEnded, because getActivity() is cast to it without a
 * check, and a host that does not implement it raises ClassCastException on the first release.
 */
package com.app.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.fenvefen.funny.face.R;

public class TopFragment extends Fragment
{
    ImageButton mustacheButton, glassButton, hatButton, beardButton;
    /**
     * Host callbacks for the four overlay kinds. The buttons here pass null in every case, so an
     * implementation must accept a null Bitmap.
     */
    public interface onBitmapEnded
    {
        void onMustacheEnded(Bitmap mustache);
        void onGlassesEnded(Bitmap glasses);
        void onHatEnded(Bitmap hat);
        void onBeardEnded(Bitmap beard);
    }
    /**
     * Binds the four remove buttons from the inflated layout and wires each one to its own
     * callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.top_fragment_layout,null);
        this.mustacheButton = rootView.findViewById(R.id.removemostach);
        this.glassButton = rootView.findViewById(R.id.removeglasses);
        this.hatButton = rootView.findViewById(R.id.removehats);
        this.beardButton = rootView.findViewById(R.id.removebread);
        // Pressed image on ACTION_DOWN. On ACTION_UP the normal image comes back first and
        // onMustacheEnded(null) then goes to the host.
        mustacheButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        mustacheButton.setImageResource(R.drawable.remove_mostache_button_selector);
                        break;
                    case MotionEvent.ACTION_UP:
                        mustacheButton.setImageResource(R.drawable.remove_mostache_button);
                        ((onBitmapEnded) getActivity()).onMustacheEnded(null);
                        break;
                }
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs.
                return false;
            }
        });

        // Same pattern for the glasses button, sending onGlassesEnded(null) on release.
        glassButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        glassButton.setImageResource(R.drawable.remove_glasses_button_selector);
                        break;
                    case MotionEvent.ACTION_UP:
                        glassButton.setImageResource(R.drawable.remove_glasses_button);
                        ((onBitmapEnded) getActivity()).onGlassesEnded(null);
                        break;
                }
                return false;
            }
        });

        // Same pattern for the hat button, sending onHatEnded(null) on release.
        hatButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        hatButton.setImageResource(R.drawable.remove_hat_button_selector);
                        break;
                    case MotionEvent.ACTION_UP:
                        hatButton.setImageResource(R.drawable.remove_hat_button);
                        ((onBitmapEnded) getActivity()).onHatEnded(null);
                        break;
                }
                return false;
            }
        });

        // Same pattern for the beard button, sending onBeardEnded(null) on release.
        beardButton.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        beardButton.setImageResource(R.drawable.remove_beared_button_selector);
                        break;
                    case MotionEvent.ACTION_UP:
                        beardButton.setImageResource(R.drawable.remove_beared_button);
                        ((onBitmapEnded) getActivity()).onBeardEnded(null);
                        break;
                }
                return false;
            }
        });
        return rootView;

    }
}
