/*
 * Bundles several unrelated roles behind one integer kind fixed at construction; each interface
 * method switches on that kind to choose its behaviour. Static helpers raise null-check and
 * lateinit errors whose stack traces are trimmed so they start at the caller outside this class.
 * Instance methods test an ItemGroup's view edges against its borders and create follow-up
 * distributors from a type code. They also shift item rects in place, spreading or centering them
 * with the group's free space. Finally, they write Glide data to a cache file, either from a raw
 * ByteBuffer or from a GIF drawable's buffer.
 */
package placement;

import android.graphics.Rect;
import android.util.Log;


import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import kotlin.KotlinNullPointerException;
import kotlin.UninitializedPropertyAccessException;



import app.prefs.PrefsItemDecorator;




public class StrategyFactory implements
    SpacingDistributor,
    StrategyProvider,
    DecorationSpec,
    OffsetApplier,
    Encoder,
    ResourceEncoder,
    Resettable {

    /**
     * Selects the branch in every switch below. Each method recognises its own set of values and
     * sends anything else to its default branch.
     */
    public final int kind;

    /**
     * Throws an IllegalStateException naming the expression when value is null.
     */
    public static void checkNotNullExpression(Object value, String name) {
        if (value == null) {
            IllegalStateException e =
                    new IllegalStateException(
                            name + " must not be null"
                    );
            // trimStackTrace returns the same exception object, so casting it back to its own type
            // always succeeds.
            throw (IllegalStateException)trimStackTrace(e, StrategyFactory.class.getName());
        }
    }

    /**
     * Throws a NullPointerException when value is null.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            NullPointerException e = new NullPointerException();
            throw (NullPointerException)trimStackTrace(e, StrategyFactory.class.getName());
        }
    }

    /**
     * Throws a NullPointerException with the given message when value is null.
     */
    public static void checkNotNullWithText(Object value, String message) {
        if (value == null) {
            NullPointerException e = new NullPointerException(message);
            throw (NullPointerException)trimStackTrace(e, StrategyFactory.class.getName());
        }
    }

    /**
     * Unlike checkNotNullWithText, this appends " must not be null" to the given text.
     */
    public static void checkNotNullMessage(Object value, String message) {
        if (value == null) {
            NullPointerException e = new NullPointerException(message + " must not be null");
            throw (NullPointerException)trimStackTrace(e, StrategyFactory.class.getName());
        }
    }

    /**
     * Throws a NullPointerException naming the calling method and parameter when value is null.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            NullPointerException e =
                    new NullPointerException(
                            buildNullParameterMessage(
                                    paramName
                            )
                    );
            throw (NullPointerException)trimStackTrace(e, StrategyFactory.class.getName());
        }
    }

    /**
     * Throws an IllegalArgumentException naming the calling method and parameter when value is null.
     */
    public static void checkArgumentNotNull(Object value, String paramName) {
        if (value == null) {
            IllegalArgumentException e =
                    new IllegalArgumentException(
                            buildNullParameterMessage(
                                    paramName
                            )
                    );
            throw (IllegalArgumentException)trimStackTrace(e, StrategyFactory.class.getName());
        }
    }

    public static void throwKotlinNullPointer() {
        KotlinNullPointerException e = new KotlinNullPointerException();
        throw (KotlinNullPointerException)trimStackTrace(e, StrategyFactory.class.getName());
    }

    public static void throwUninitializedProperty(String propertyName) {
        UninitializedPropertyAccessException e =
                new UninitializedPropertyAccessException(
                        "lateinit property " + propertyName + " has not been initialized"
                );
        throw (UninitializedPropertyAccessException)trimStackTrace(e, StrategyFactory.class.getName());
    }

    /**
     * Delegates unchanged, so both names throw the same lateinit message.
     */
    public static void throwUninitializedPropertyAccess(String propertyName) {
        throwUninitializedProperty(propertyName);
    }

    public static boolean isZeroFloat(Float value) {
        // Null yields false instead of being unboxed. A non-null value is unboxed, so negative
        // zero also counts as zero.
        return value != null && value == 0.0f;
    }

    public static boolean areEqualNullable(Object value1, Object value2) {
        // Two nulls are equal and a single null is not; otherwise value1.equals(value2) decides.
        return value1 == null ? value2 == null : value1.equals(value2);
    }

    public static int compareInts(int version1, int version2) {
        // Returns only -1, 0 or 1 rather than a difference, so extreme ints cannot overflow.
        return version1 < version2 ? -1 : (version1 == version2 ? 0 : 1);
    }

    /**
     * The stack index is fixed at 4, so the frame it names depends on the exact call chain.
     * Calling it other than through checkParameterNotNull or checkArgumentNotNull shifts which
     * method appears in the message.
     */
    public static String buildNullParameterMessage(String name) {
        // Picks the frame of the method whose parameter check failed
        StackTraceElement methodWithParameter = Thread.currentThread().getStackTrace()[4];

        return "Parameter specified as non-null is null: " +
                "method " + methodWithParameter.getClassName() + "." + methodWithParameter.getMethodName() + ", " +
                "parameter " + name;
    }

    public static void throwReifiedInlineOnlyA() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public static void throwReifiedInlineOnlyB() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    // Drops every frame up to and including the last one from the given class
    public static Throwable trimStackTrace(Throwable exception, String callerClassName) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        // Stays -1 when no frame belongs to the class, so the copy below keeps the full trace.
        int lastFrameIndex = -1;

        for (int index = 0; index < stackTrace.length; index++) {
            StackTraceElement element = stackTrace[index];
            if (callerClassName.equals(element.getClassName())) {
                lastFrameIndex = index;
            }
        }

        // Because the last matching frame is used, the remaining trace begins with the frame that
        // called into this class.
        StackTraceElement[] trimmedStackTrace = Arrays.copyOfRange(stackTrace, lastFrameIndex + 1, stackTrace.length);
        exception.setStackTrace(trimmedStackTrace);
        return exception;
    }

    @Override
    public final boolean isOutOfRange(ItemGroup group) {
        // Kinds 8 and 9 check the left and right edges. The default test is kind 8's with its
        // operands swapped, so it gives the same result.
        switch (this.kind) {
            case 8:
                // This is out of range when the left edge minus currentSize falls before the left
                // border while the left edge is still before the right border. With borders 0 and
                // 100, viewLeft 50 and currentSize 60: 50 - 60 = -10 < 0 and 50 < 100, so true.
                // With currentSize 40 it is false.
                return !(group.viewLeft - group.currentSize >= group.getLeftBorder() || group.viewLeft >= group.getRightBorder());
            case 9:
                // Mirrors kind 8 on the right: true when viewRight is past the left border and
                // viewRight plus currentSize passes the right border.
                return !(group.viewRight <= group.getLeftBorder() || group.viewRight + group.currentSize <= group.getRightBorder());
            default:
                return !(group.viewLeft >= group.getRightBorder() || group.viewLeft - group.currentSize >= group.getLeftBorder());
        }
    }

    public void transform(ShapeData shape, float first, float second) {
        throw null;
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE tells Glide this encoder writes the original, untransformed data; every kind
        // returns it.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public final void reset() {
    }

    public StrategyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        // Kind 17 expects data to be a ByteBuffer. Every other kind expects a Glide Resource
        // wrapping a GifDrawable, and a mismatch fails with ClassCastException.
        switch (this.kind) {
            // ByteBufferEncoder
            case 17:
                ByteBuffer buffer = (ByteBuffer) data;
                try {
                    com.bumptech.glide.util.ByteBufferUtil.toFile(buffer, file);
                    return true;
                } catch (IOException e) {
                    // Level 3 is Log.DEBUG. The failure is only logged, and false tells Glide the
                    // file was not written.
                    if (Log.isLoggable("ByteBufferEncoder", 3)) {
                        Log.d("ByteBufferEncoder", "Failed to write data", e);
                    }
                    return false;
                }
            // GifEncoder
            default:
                Resource resource = (Resource) data;
                boolean written = false;
                com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable = (com.bumptech.glide.load.resource.gif.GifDrawable) resource.get();
                try {
                    // asReadOnlyBuffer gives a view with its own position over the same bytes.
                    // Writing it therefore does not move the drawable's buffer position, and the
                    // write path cannot modify that buffer.
                    com.bumptech.glide.util.ByteBufferUtil.toFile(gifDrawable.getBuffer().asReadOnlyBuffer(), file);
                    written = true;
                } catch (IOException e2) {
                    // Level 5 is Log.WARN; on failure written stays false.
                    if (Log.isLoggable("GifEncoder", 5)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e2);
                    }
                }
                return written;
        }
    }

    @Override
    public final boolean isBorderReached(ItemGroup group) {
        // Kind 11 tests the left edge, 12 the right, and all others the top. Touching the border
        // counts as reached.
        switch (kind) {
            case 11:
                return group.viewLeft <= group.getLeftBorder();
            case 12:
                return group.viewRight >= group.getRightBorder();
            default:
                return group.viewTop <= group.getTopBorder();
        }
    }

    @Override
    public final SpacingDistributor createStrategy(int i) {
        // Each call returns a new instance, and codes other than 2, 4, 5 and 6 fall back to
        // PrefsItemDecorator(2). For kind 4, code 4 gives the left-anchored horizontal spread
        // (distribute kind 3) and code 6 horizontal centering (kind 2). Otherwise code 4 gives the
        // right-anchored spread (kind 6 reaches distribute's default), and code 6 the left shift
        // by half the free space (kind 5).
        switch (kind) {
            case 4:
                if (i == 2) {
                    return new FillDistributor(3);
                } else if (i == 4) {
                    return new StrategyFactory(3);
                } else if (i == 5) {
                    return new ModeDistributor(2);
                } else if (i == 6) {
                    return new StrategyFactory(2);
                }
                return new PrefsItemDecorator(2);
            default:
                if (i == 2) {
                    return new ModeDistributor(3);
                } else if (i == 4) {
                    return new StrategyFactory(6);
                } else if (i == 5) {
                    return new PrefsItemDecorator(3);
                } else if (i == 6) {
                    return new StrategyFactory(5);
                }
                return new PrefsItemDecorator(2);
        }
    }

    @Override
    public final void distribute(ItemGroup group, List<Item> items) {
        // Running shift for the spread branches. It grows by one step for each item not on the
        // anchor border, so later items move further.
        int itemShift = 0;
        switch (kind) {
            case 0:
                // Centers vertically by moving every rect down by half the free space. With free
                // space 20, each rect moves down 10.
                int verticalOffset = group.verticalFreeSpace() / 2;
                for (Item item : items) {
                    Rect rect = item.rect;
                    rect.top += verticalOffset;
                    rect.bottom += verticalOffset;
                }
                return;
            case 1:
                // A single-item row has no gaps to spread into, and the guard also keeps the
                // divisor rowSize - 1 from being zero.
                if (group.rowSize != 1) {
                    // The free space is split into rowSize - 1 equal gaps. With 30 free and
                    // rowSize 4 the step is 10: border items stay, and the next items move down
                    // 10, 20 and 30, so list order decides which item moves furthest.
                    int verticalStep = group.verticalFreeSpace() / (group.rowSize - 1);
                    for (Item item : items) {
                        Rect rect = item.rect;
                        // Items already on the top border are the anchor. topDiff is always 0
                        // here, so these lines leave the rect where it is.
                        if (rect.top == group.getTopBorder()) {
                            int topDiff = rect.top - group.getTopBorder();
                            rect.top = group.getTopBorder();
                            rect.bottom -= topDiff;
                        } else {
                            itemShift += verticalStep;
                            rect.top += itemShift;
                            rect.bottom += itemShift;
                        }
                    }
                    return;
                }
                return;
            case 2:
                // Horizontal counterpart of kind 0: every rect shifts right by half the horizontal
                // free space.
                int horizontalOffset = group.horizontalFreeSpace() / 2;
                for (Item item : items) {
                    Rect rect = item.rect;
                    rect.left += horizontalOffset;
                    rect.right += horizontalOffset;
                }
                return;
            case 3:
                // Same spread as kind 1 but along the horizontal axis, anchored at the left
                // border, with non-border items shifting right by growing multiples of the step.
                if (group.rowSize != 1) {
                    int horizontalStep = group.horizontalFreeSpace() / (group.rowSize - 1);
                    for (Item item : items) {
                        Rect rect = item.rect;
                        if (rect.left == group.getLeftBorder()) {
                            int leftDiff = rect.left - group.getLeftBorder();
                            rect.left = group.getLeftBorder();
                            rect.right -= leftDiff;
                        } else {
                            itemShift += horizontalStep;
                            rect.left += itemShift;
                            rect.right += itemShift;
                        }
                    }
                    return;
                }
                return;
            case 5:
                // Every rect shifts left by half the horizontal free space, the opposite direction
                // to kind 2.
                int spacing = group.horizontalFreeSpace() / 2;
                for (Item item : items) {
                    Rect rect = item.rect;
                    rect.left -= spacing;
                    rect.right -= spacing;
                }
                return;
            default:
                // Spread anchored on the right border, where non-border items move left by growing
                // multiples of the step; rowSize 1 leaves everything as is.
                if (group.rowSize != 1) {
                    int step = group.horizontalFreeSpace() / (group.rowSize - 1);
                    for (Item item : items) {
                        Rect rect = item.rect;
                        // rightDiff is 0 for these items, so the anchor rect keeps its position.
                        if (rect.right == group.getRightBorder()) {
                            int rightDiff = group.getRightBorder() - rect.right;
                            rect.left += rightDiff;
                            rect.right = group.getRightBorder();
                        } else {
                            itemShift += step;
                            rect.right -= itemShift;
                            rect.left -= itemShift;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
