/*
 * Drives the app through its first screens under Robolectric and records each one. start brings up
 * the host backend, launches WelcomeActivity and accepts the privacy dialog when it is shown. It
 * then repeatedly builds whatever activity the current one started, up to five more. save draws
 * the window, with any showing dialog centred on top, into a PNG numbered by the shared shot
 * counter, and prints the visible texts that collect gathers.
 */
package com.evnotra.tfyy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.evnotra.tfyy.ui.other.WelcomeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test of the default run (surefire runs *Test classes only):
 *
 * <pre>mvn -q test -Dtest=AppStart</pre>
 *
 * The host's part: the stub backend comes up and the app is pointed at it, the launcher
 * WelcomeActivity starts, consent is given in the privacy dialog, and each screen the app itself
 * opens is followed. Every screen is saved as a PNG under target/screenshots/ and its texts are
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
  /**
   * Counts saved screens across save calls, so files sort in visiting order: 1-welcome.png first.
   */
  private int shot;

  @Test
  public void start() throws Exception {
    Host.start();
    Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
    // An already true condition still idles the main looper once, running the posts the launch
    // queued.
    Host.waitFor("the first screen", () -> true);
    save(activity, "welcome");
    // consent: the dialog's right button
    DialogFragment privacy = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("CommonDialog");
    // The dialog is absent when WelcomeActivity did not show it; the walk then goes on without a
    // click.
    if (privacy != null) {
      privacy.requireView().findViewById(R.id.tvRight).performClick();
    }
    for (int step = 0; step < 5; step++) {
      Intent[] next = new Intent[1];
      Activity from = activity;
      try {
        // Polls for up to 30 seconds, idling the looper each time, since the next start may wait
        // on a network answer; the one-slot array lets the lambda hand the intent out.
        Host.waitFor("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
      } catch (AssertionError noMore) {
        break;
      }
      // The started intent must name a component; its class is loaded from that name.
      Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
      // The activity is built from the started intent itself, so its extras reach it.
      activity = Robolectric.buildActivity(cls, next[0]).setup().visible().get();
      Host.waitFor("the screen to settle", () -> true);
      save(activity, cls.getSimpleName());
    }
  }

  private void save(Activity activity, String name) throws Exception {
    View decor = activity.getWindow().getDecorView();
    // The decor view must already be laid out, since a zero width or height makes createBitmap
    // throw.
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    List<String> texts = new ArrayList<>();
    collect(decor, texts);
    if (activity instanceof FragmentActivity) {
      for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
        Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
        if (dialog != null && dialog.isShowing()) {
          View dialogDecor = dialog.getWindow().getDecorView();
          canvas.save();
          // A 600-pixel-wide dialog on the 720-pixel window (360dp at xhdpi) is drawn 60 pixels
          // in; save and restore undo the shift for the next dialog.
          canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
          dialogDecor.draw(canvas);
          canvas.restore();
          collect(dialogDecor, texts);
        }
      }
    }
    File out = new File("target/screenshots/" + (++shot) + "-" + name + ".png");
    out.getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("AppStart: " + out.getPath() + " (" + activity.getClass().getSimpleName() + ") shows: " + texts);
  }

  private static void collect(View view, List<String> texts) {
    // A hidden or gone view adds no text, nor does anything below it.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Empty texts are skipped and line breaks flattened, so the printed list stays on one line.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString().replace('\n', ' '));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
