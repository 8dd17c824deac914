package app.mhs.mahosy_v2.myviews;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import app.mhs.mahosy_v2.R;

/**
 * Vista utilizzata per disegnare una circonferenza, utilizzanto poi la stessa come base per il
 * disegno di un testo lungo di un cerchio
 */
public class TextAround extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Rotazione iniziale applicata all'intera vista
     */
    float initialRotation = 180;
    /**
     * Costante date al PropertyValuesHolder utilizzato per la scrittura semi-animata della label
     */
    private static final String VALUE_HOLDER_WRITING = "VH_WRITE_LETTERS";
    /**
     * Path utilizzato per disegnare un cerchio
     */
    Path circle;
    /**
     * Paint utilizzato per disegnare la circonferenza alla quale sarà applicato il testo
     */
    Paint cPaint;
    /**
     * Oggetto di tipo Paint utilizzato per disegnare il testo
     */
    Paint tPaint;
    /**
     * Metriche utilizzate per recuperare la dimensione dello schermo
     */
    private DisplayMetrics metrics;

    /**
     * Raggio della circonferenza
     */
    private float radius;
    /**
     * Il testo da scrivere
     */
    private CharSequence text, helperText;
    /**
     * Spostamento del testo lungo la circonferenza
     */
    private int offset;
    /**
     * Dimensione del testo
     */
    private float textAroundSize;
    /**
     * Attributi in XML utilizzati per attivare le animazioni di scrittura e di opacità/rotazione
     */
    private boolean animateWriting, animateAlphaRotation;
    /**
     * Coordinate sulle assi x e y del cerchio
     */
    int x, y;

    /**
     * Valore di opacità della vista compreso fra 0 (trasparente) e 255 (opaco)
     */
    int alpha;
    /**
     * Typeface da utilizzare per il testo
     */
    Typeface tf = null;
    /**
     * Booleano utilizzato per fare si che eventuali animazioni siano lanciate una volta sola
     */
    private boolean firstLoop = true;
    /**
     * Come firstLoop, per l'animazione di opacità e rotazione
     */
    private boolean firstAlphaLoop = true;

    /**
     * The view is built at a fixed 180° rotation, so text drawn along the circle appears rotated
     * by half a turn.
     */
    public TextAround(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Rendering software della vista
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextAround, 0, 0);
        try {
            metrics = new DisplayMetrics();
            (( WindowManager ) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

            // The defaults of 100 and 20 are in pixels, because getDimension returns pixels.
            radius = a.getDimension(R.styleable.TextAround_radius, 100);
            offset = 0;
            setRotation(initialRotation);

            textAroundSize = a.getDimension(R.styleable.TextAround_textAroundSize, 20);
            animateWriting = a.getBoolean(R.styleable.TextAround_animateWriting, false);
            animateAlphaRotation = a.getBoolean(R.styleable.TextAround_animateAlphaRotation, false);
            // With animateWriting the visible text starts empty. helperText keeps the full string
            // so that animateWriting can reveal it one prefix at a time.
            text = animateWriting ? "" : a.getString(R.styleable.TextAround_text);
            alpha = 255;
            helperText = a.getString(R.styleable.TextAround_text);

            tPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            tPaint.setAntiAlias(true);
            tPaint.setStrokeWidth(2);
            tPaint.setColor(this.getCurrentTextColor());
            tPaint.setTextSize(textAroundSize);
            tPaint.setAlpha(alpha);
            if (!isInEditMode())
                tf = ResourcesCompat.getFont(getContext(), R.font.heebo_medium);
            if (tf != null) {
                tPaint.setTypeface(tf);
            }

            cPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            cPaint.setStyle(Paint.Style.STROKE);
            cPaint.setColor(Color.RED);

            circle = new Path();

            // The view stays fully transparent until animateAlphaRotation fades it in. That
            // happens only through setTextAround outside edit mode.
            if (animateAlphaRotation) {
                this.setAlpha(0);
            }

            // This call sets firstLoop to false whenever the text attribute is present, so a later
            // setTextAround does not start the writing again.
            if (animateWriting) {
                this.animateWriting();
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Animazione di scrittura della label
     */
    private void animateWriting() {
        // The animation starts only once, and only when helperText is non-null. If it is null,
        // firstLoop stays true.
        if (helperText != null && firstLoop) {
            firstLoop = false;
            // The animator runs from 0 to the length of helperText. For 8 characters that is about
            // one more character every 100 ms over 800 ms, after a 300 ms delay.
            PropertyValuesHolder holder = PropertyValuesHolder.ofInt(VALUE_HOLDER_WRITING, 0, helperText.length());
            ValueAnimator animation = new ValueAnimator();
            animation.setValues(holder);
            animation.setDuration(800);
            animation.setStartDelay(300);

            // The prefix length follows the animation's progress over the current helperText, which
            // setTextAround may have replaced with a shorter or longer string meanwhile.
            animation.addUpdateListener(animator -> {
                text = helperText.subSequence(0, (int) (animator.getAnimatedFraction() * helperText.length()));
                this.invalidate();
            });

            animation.start();
        }
    }

    /**
     * Animazione di opacità e rotazione
     */
    private void animateAlphaRotation() {
        // This animation has its own flag, so it runs once even after animateWriting.
        if (!firstAlphaLoop) return;
        firstAlphaLoop = false;
        // The view starts 30° short (150°) and turns back to 180° while fading to alpha 1.
        setRotation(initialRotation - 30);
        this.animate().setStartDelay(400).rotation(initialRotation).alpha(1).setDuration(800).start();
    }

    /**
     * Imposta il testo di una TextAround
     *
     * @param text Testo da impostare
     */
    public void setTextAround(String text) {
        // The text is shown in full at once. With animateWriting enabled, the animation then
        // replaces it with growing prefixes starting from empty.
        this.text = text;
        helperText = this.text;
        if (!isInEditMode()) {
            if (animateWriting)
                this.animateWriting();

            if (animateAlphaRotation)
                this.animateAlphaRotation();
        }
    }

    public static void setText(TextAround textAround, String text) {
        textAround.setTextAround(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Disegno il cerchio
        if (this.isInEditMode())
            canvas.drawPath(circle, cPaint);

        // The alpha field (0–255) only affects the text paint. The View's own alpha (0–1) is
        // animated separately.
        tPaint.setAlpha(alpha);

        circle.reset();
        circle.addCircle(x, y, radius, Path.Direction.CW);

        // Leaving text null would throw in getTextBounds and drawTextOnPath.
        if (text == null)
            text = "";
        // Disegno il testo sopra al cerchio
        Rect rect = new Rect();
        tPaint.getTextBounds(text.toString(), 0, text.length(), rect);
        // The hOffset moves the text start along the circle. A vOffset of 0 puts the baseline on
        // the circle itself.
        canvas.drawTextOnPath((String) text, circle, offset, 0, tPaint);
        // The ordinary TextView text is still drawn, on top of the text around the circle.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // This is the circle centre in integer pixels. For example, a 301 px width gives x = 150.
        x = getMeasuredWidth() / 2;
        y = getMeasuredHeight() / 2;

    }

    /**
     * Quando la vista è premuta, viene mostrata un'animazione di rotazione
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view turns +20° with deceleration over 400 ms, then returns to initialRotation with
        // acceleration. Every touch event, including moves, restarts this.
        this.animate().rotation(initialRotation + 20).withEndAction(() -> this.animate().rotation(initialRotation).setStartDelay(0).setInterpolator(new AccelerateInterpolator()).withEndAction(this::invalidate).start()).setDuration(400).setInterpolator(new DecelerateInterpolator()).setStartDelay(0).start();
        return super.onTouchEvent(event);
    }

}
