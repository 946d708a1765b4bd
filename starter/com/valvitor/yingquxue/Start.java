/*
 * Runs the app under Robolectric against the backend from server(), then replays each line of the
 * step file as a tap, a typed value or the back key, settling and reporting after each one.
 * Activities are kept as controllers on a stack, with a parallel stack of request codes. follow()
 * turns the app's own starts and finishes into pushes and pops and delivers results to the
 * activity below. settle() pumps the main looper until HTTP calls, RxJava tasks and app threads
 * have been quiet for five rounds in a row. Lookups by text or id search windows() topmost first,
 * so a dialog wins over the activity under it, and each step ends with a text dump and a
 * composited screenshot.
 */
package com.valvitor.yingquxue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.valvitor.yingquxue.httpUnits.HttpManager;
import com.valvitor.yingquxue.server.Server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host (the phone): starts the backend replacement, points the app at it, launches the
 * manifest's launcher activity under Robolectric and plays the user's steps, keeping the activity
 * stack as the system would. Run by ./start, which writes the steps to target/start-steps.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * Controllers of the open activities, with the top activity at the head.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * One code per stack entry, pushed and popped together with it; -1 means the activity was not
     * started for a result.
     */
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    /**
     * The toast count already printed, so report() prints each toast once.
     */
    private int toasts;

    /**
     * Static so that run() and the steps can reach the store of the server started last.
     */
    private static Server server;

    /** A fresh backend replacement, with the app's setting pointed at it. */
    public static Server server() {
        // Each call starts a new server and replaces both the field and the property; run() calls
        // it before launching any activity.
        server = Server.start();
        System.setProperty("yingquxue.server", server.url());
        return server;
    }

    @Test
    public void run() throws Exception {
        server();
        File steps = new File("target/start-steps.txt");
        // Without a step file only the launch is replayed and reported.
        List<String> lines = steps.exists() ? Files.readAllLines(steps.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
        launch(null);
        report(0, "launch");
        for (int i = 0; i < lines.size(); i++) {
            String step = lines.get(i);
            if (step.isEmpty()) {
                continue;
            }
            // The @id forms are tested before the bare tap: form because "tap:" also matches
            // "tap:@id/...".
            if (step.startsWith("tap:@id/")) {
                // substring(8) drops "tap:@id/", so "tap:@id/btn_ok" clicks the view with id
                // btn_ok.
                click(byId(step.substring(8)));
            } else if (step.startsWith("tap:")) {
                click(byText(step.substring(4)));
            } else if (step.startsWith("type:@id/")) {
                // The first '=' splits the name from the value, so "type:@id/ed_name=a=b" types
                // "a=b" into ed_name.
                int eq = step.indexOf('=');
                // {sms:PHONE}: the code the SMS gateway stand-in last sent to that phone
                java.util.regex.Matcher sms = java.util.regex.Pattern.compile("\\{sms:(\\d+)}").matcher(step.substring(eq + 1));
                // Every placeholder in the value is replaced by the code for the first
                // placeholder's phone.
                String value = sms.find() ? sms.replaceAll(server.store().sentCode(sms.group(1))) : step.substring(eq + 1);
                View field = byId(step.substring(9, eq));
                if (field instanceof android.widget.RatingBar) {
                    // the stars a user touches
                    ((android.widget.RatingBar) field).setRating(Float.parseFloat(value));
                } else {
                    ((EditText) field).setText(value);
                }
            } else if (step.equals("back")) {
                back();
            } else {
                // Any other line stops the run instead of being skipped.
                throw new IllegalArgumentException("unknown step: " + step);
            }
            settle();
            // Numbers follow the line index, so a blank line leaves a gap in the report numbers
            // and screenshot names.
            report(i + 1, step);
        }
    }

    /** Launches the launcher activity, or the given intent's. */
    public Activity launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent == null) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
            // With the resolved class set, open() can load it by name.
            intent = main.setClassName(app, info.activityInfo.name);
        }
        // -1: closing the launched activity delivers no result.
        open(intent, -1);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            // Only intents that name a component can be opened this way.
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // A clear-task start destroys every activity below and drops their request codes in step.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().pause().stop().destroy();
                requestCodes.pop();
            }
        } else if (!stack.isEmpty()) {
            // The covered activity is only paused and stopped, as when a new one opens over it, so
            // it can be resumed later.
            stack.peek().pause().stop();
        }
        // setup() takes the new activity through create, start and resume and makes it visible.
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        requestCodes.push(requestCode);
    }

    /** Work the app handed to RxJava's threads that hasn't finished yet. */
    private static final java.util.concurrent.atomic.AtomicInteger scheduled = new java.util.concurrent.atomic.AtomicInteger();

    /** Runs the main thread until the app is idle and no request, background task or thread of its own is under way. */
    public void settle() {
        // The handler is installed once, and it and the counter are static, so every later
        // settle() sees the same count.
        if (io.reactivex.plugins.RxJavaPlugins.getScheduleHandler() == null) {
            io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(r -> {
                // Counted when RxJava schedules the task; the count drops once the wrapped task
                // has run.
                scheduled.incrementAndGet();
                return () -> {
                    try {
                        r.run();
                    } finally {
                        // In finally, so a task that throws still lowers the count.
                        scheduled.decrementAndGet();
                    }
                };
            });
        }
        // quiet counts consecutive idle rounds. The loop ends after 5 of them or after 1000
        // rounds, which is at most 1000 × 50 ms = 50 s of looper time.
        for (int quiet = 0, i = 0; quiet < 5 && i < 1000; i++) {
            // the clock moves on as on a phone, so animations and short delays run out
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            okhttp3.Dispatcher http = HttpManager.getInstance().client().dispatcher();
            // The single | evaluates follow() every round, even when requests are pending. It
            // binds before ||, so this reads (follow() | pending > 0) || appThreadsRunning().
            boolean busy = follow() | http.runningCallsCount() + http.queuedCallsCount() + scheduled.get() > 0 || appThreadsRunning();
            quiet = busy ? 0 : quiet + 1;
            try {
                // Real time passes so the HTTP, RxJava and app threads can make progress between
                // rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A thread the app started itself (new Thread()) or one of Glide's that is still at work. */
    private static boolean appThreadsRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // && binds before ||: a Thread-N that is alive and not WAITING, or a glide- thread
            // that is RUNNABLE, counts as busy.
            if (t.getName().matches("Thread-\\d+") && t.isAlive() && t.getState() != Thread.State.WAITING
                    || t.getName().startsWith("glide-") && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Starts what the app started and closes what it finished; true when something changed. */
    private boolean follow() {
        boolean changed = false;
        // Robolectric hands the started activities back newest first: open them in the order started
        Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
        ShadowActivity.IntentForResult next;
        // Collects every start queued on the current top; it keeps being the same activity until
        // the loop below opens them.
        while (!stack.isEmpty() && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            // push reverses the newest-first order, so iterating from the head gives oldest first:
            // n3, n2, n1 handed back become n1, n2, n3.
            started.push(next);
        }
        for (ShadowActivity.IntentForResult s : started) {
            // An implicit intent has no class to build, so it is logged and skipped.
            if (s.intent.getComponent() == null) {
                System.out.println("[start] not handled here: " + s.intent);
                continue;
            }
            open(s.intent, s.requestCode);
            changed = true;
        }
        // Only finishing activities at the top are popped, one after another.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            int requestCode = requestCodes.pop();
            changed = true;
            if (stack.isEmpty()) {
                break;
            }
            Activity back = stack.peek().get();
            // A code of 0 or more means the closed activity was started for a result, which is
            // handed to the activity now on top by calling its onActivityResult.
            if (requestCode >= 0) {
                ReflectionHelpers.callInstanceMethod(back, "onActivityResult", ClassParameter.from(int.class, requestCode),
                        ClassParameter.from(int.class, shadowOf(done).getResultCode()), ClassParameter.from(Intent.class, shadowOf(done).getResultIntent()));
            }
            // The activity brought back goes through restart and resume, as on a device.
            stack.peek().restart().resume();
        }
        return changed;
    }

    /** The back key, to the topmost window (a dialog or popup before the activity). */
    public void back() {
        // The first window is the topmost, so a dialog or popup takes the back key before the
        // activity does.
        View window = windows().get(0);
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        settle();
    }

    public void click(View view) {
        // Climbs only through views that are not clickable. If one of them is a row of an
        // AdapterView, the tap goes through the list's item click, so a clickable view inside a
        // row still gets its own click.
        for (View v = view; !v.isClickable() && v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                // a row of a list or grid: the list handles the tap
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
        }
        // Otherwise the nearest clickable ancestor, or the root, receives the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    public void tap(String text) {
        click(byText(text));
    }

    /** The windows on screen, the topmost first (dialogs and popups over the activity). */
    private List<View> windows() {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        // Copied so removeIf does not change the window manager's own list.
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
        // Keeps only shown roots that are the top activity's decor or whose context unwraps to the
        // top activity.
        roots.removeIf(v -> !v.isShown() || top() == null || (v != top().getWindow().getDecorView() && !belongsToTop(v)));
        List<View> result = new ArrayList<>();
        // Reversed so that the roots added later come first.
        for (int i = roots.size() - 1; i >= 0; i--) {
            result.add(roots.get(i));
        }
        // the window of the higher type (dialog, popup) lies over the activity
        result.sort((a, b) -> ((android.view.WindowManager.LayoutParams) b.getLayoutParams()).type - ((android.view.WindowManager.LayoutParams) a.getLayoutParams()).type);
        return result;
    }

    private boolean belongsToTop(View root) {
        android.content.Context c = root.getContext();
        while (c instanceof android.content.ContextWrapper) {
            if (c == top()) {
                return true;
            }
            // Walks the wrapper chain, so a dialog's themed context still matches its activity.
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return false;
    }

    /** The view showing the text; scrolls the screen's lists down, then up, to it as a user would. */
    public View byText(String text) {
        // Rounds 0 to 9 scroll down and rounds 10 to 19 scroll up, searching every window before
        // each scroll.
        for (int page = 0; page < 20; page++) {
            for (View root : windows()) {
                View found = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
                if (found != null) {
                    return found;
                }
            }
            boolean moved = false;
            for (View root : windows()) {
                moved |= scroll(root, page < 10 ? 1 : -1);
            }
            // If nothing can move down, page jumps to 9 and the loop increment makes the next
            // round 10, the first upward one. If nothing moves up, the search ends.
            if (!moved && page < 10) {
                page = 9;
            } else if (!moved) {
                break;
            }
            settle();
        }
        // The failure message includes the dump of all visible texts.
        throw new AssertionError("no view shows \"" + text + "\" on " + top().getClass().getSimpleName() + "\n" + screen());
    }

    /** Scrolls the outermost scrollable views under v by half their height (1 down, -1 up); false when none can. */
    private static boolean scroll(View v, int direction) {
        if (!v.isShown()) {
            return false;
        }
        // The outermost scrollable view moves and its children are not visited, so each call moves
        // one level.
        if (v.canScrollVertically(direction)) {
            if (v instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) v).scrollListBy(direction * v.getHeight() / 2);
            } else {
                v.scrollBy(0, direction * v.getHeight() / 2);
            }
            return true;
        }
        boolean moved = false;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                moved |= scroll(((ViewGroup) v).getChildAt(i), direction);
            }
        }
        return moved;
    }

    public View byId(String name) {
        // Resolves the id name among the app's resources.
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        for (View root : windows()) {
            View found = find(root, v -> v.getId() == id);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view @id/" + name + " on " + top().getClass().getSimpleName());
    }

    private interface Match {
        boolean test(View v);
    }

    private static View find(View v, Match match) {
        if (!v.isShown()) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are searched last to first, so of overlapping siblings the one drawn last,
            // on top, is found first.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                // Views on pages the pager is not showing are skipped.
                View found = offPage(g, g.getChildAt(i)) ? null : find(g.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A page of a pager other than its current one (the pager lays page k out at k page widths). */
    private static boolean offPage(ViewGroup parent, View child) {
        if (!(parent instanceof androidx.viewpager.widget.ViewPager)) {
            return false;
        }
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) parent;
        // One page step: for a 720 px pager with no padding or margin showing item 2, only the
        // child at left 1440 is on the current page.
        int page = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin();
        return child.getLeft() != pager.getPaddingLeft() + pager.getCurrentItem() * page;
    }

    /** The visible texts of every window, with their view ids. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (View root : windows()) {
            dump(root, sb);
        }
        return sb.toString();
    }

    private static void dump(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            // Only views with a positive id are labelled with their resource name.
            String id = v.getId() > 0 ? "@id/" + v.getResources().getResourceEntryName(v.getId()) : "";
            sb.append("  ").append(((TextView) v).getText()).append(id.isEmpty() ? "" : "  [" + id + "]").append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (!offPage((ViewGroup) v, ((ViewGroup) v).getChildAt(i))) {
                    dump(((ViewGroup) v).getChildAt(i), sb);
                }
            }
        }
    }

    private void report(int n, String step) throws Exception {
        System.out.println("[start] " + n + " " + step + " -> " + (top() == null ? "(app closed)" : top().getClass().getName()));
        // Only a toast shown since the last report is printed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (top() == null) {
            return;
        }
        System.out.print(screen());
        View decor = top().getWindow().getDecorView();
        // At least 1×1, because a bitmap of width or height 0 cannot be created.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        List<View> windows = windows();
        // Drawn from the bottom window up, so dialogs paint over the activity.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) w.getLayoutParams();
            int x = lp.x, y = lp.y, h = lp.gravity & android.view.Gravity.HORIZONTAL_GRAVITY_MASK, v = lp.gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
            if (w != decor) {
                // the window manager's placement: by the window's gravity over the screen
                x += h == android.view.Gravity.CENTER_HORIZONTAL ? (bmp.getWidth() - w.getWidth()) / 2 : h == android.view.Gravity.RIGHT ? bmp.getWidth() - w.getWidth() - 2 * x : 0;
                y += v == android.view.Gravity.CENTER_VERTICAL ? (bmp.getHeight() - w.getHeight()) / 2 : v == android.view.Gravity.BOTTOM ? bmp.getHeight() - w.getHeight() - 2 * y : 0;
                if ((lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    // Dims what is under the window with black at dimAmount opacity: 0.6 gives 153
                    // << 24.
                    canvas.drawColor(((int) (lp.dimAmount * 255)) << 24);
                }
            }
            canvas.save();
            // The decor is drawn at the origin; other windows at their computed place.
            canvas.translate(w == decor ? 0 : x, w == decor ? 0 : y);
            w.draw(canvas);
            canvas.restore();
        }
        // Named by step number with two digits, for example 03.png for step 3.
        File out = new File(String.format("target/screens/%02d.png", n));
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
