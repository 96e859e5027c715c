/*
 * Draws a seek bar with a set number of snap positions, vertical by default or horizontal, with a
 * label and optional value text beside each position, a track of circles and bars, and a round
 * slider. onMeasure has to run before touches and drawing, because it derives the item spacing,
 * the bar center and the text offset from the view size and the label objects' text. Touch events
 * move selectorPosition, snap it to the nearest item on release or when the finger leaves the bar,
 * and report to the listener. onDraw paints the slider at lastPosition and starts a background
 * thread that steps lastPosition toward selectorPosition, posting each step back to the main
 * thread.
 */
package com.norvivan.app.view.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.norvivan.app.R;

public class CustomSeekbar extends View {

    /**
     * Every size below except SPEED is in dp and is turned into pixels in the constructor;
     * MIN_DIST_BETWEEN_ITEMS is only used when onMeasure gets a zero height in the vertical
     * layout.
     */
    private static final int STROKE_WIDTH = 4;
    private static final int RING_STOKE_WIDTH = 2;
    private static final int POSITION_OFFSET = 32;
    private static final int TEXT_PADDING = 8;
    private static final int VALUE_SIZE = 14;
    private static final int LABEL_SIZE = 20;
    private static final int BAR_SIZE = 12;
    private static final int SLIDER_RING_RADIUS = 14;
    private static final int SLIDER_RADIUS = 19;
    private static final int SELECTION_RADIUS = 16;
    /**
     * Divisor for each animation step: a tick moves lastPosition by a fifth of the remaining
     * distance (integer division), so a gap of 100 px gives a step of 20 px.
     */
    private static final int SPEED = 5;
    public static final int MIN_DIST_BETWEEN_ITEMS = 48;

    Paint labelPaint, valuePaint, sliderPaint, ringPaint, trackPaint, sliderBorder;
    float circleRadius, sliderRadius, sliderRingRadius, strokeWidth, ringStrokeWidth, barSize, labelSize, valueSize, textPadding;
    private int textColor, trackColor;
    /**
     * Pixel spacing between neighbouring items along the bar, set in onMeasure; item i sits at
     * distanceBetweenItems * i + startingPositionAdjustment.
     */
    private int distanceBetweenItems;
    Rect labelBounds;
    Rect valueBounds;
    /**
     * Coordinate across the bar axis: the bar center, and where the text starts (x in vertical,
     * the label baseline y in horizontal).
     */
    private float barCenter;
    private float labelStart;
    private CustomSeekbarListener listener;
    private SeekbarLabelInterface[] labelObjects = null;
    /**
     * Replaced by the length of the label array; onMeasure divides by numberOfItems - 1.
     */
    private int numberOfItems = 2;
    private int selectedItem = 0;
    /**
     * selectorPosition is the target pixel position along the bar, which follows the finger and
     * snaps on release; lastPosition is where the slider is drawn when not dragging, and it is
     * animated toward the target.
     */
    private int selectorPosition = 0;
    private int lastPosition = 0;
    private float minimumSpacing = 0;
    private boolean isAnimating = false;
    private boolean isVertical = true;
    private boolean isDragging = false;
    private boolean layoutEveryOther = false;
    /**
     * Pixel inset of the first item from the start edge; the same inset is kept at the far end.
     */
    private int startingPositionAdjustment;

    Handler uiHandler = new Handler(Looper.getMainLooper());
    private int touchSlop;
    /**
     * Coordinate along the bar of the last ACTION_DOWN, recorded only when the down lands in range
     * of the bar; moves are measured from it against touchSlop.
     */
    float x = 0;
    float y = 0;

    public CustomSeekbar(Context context) {
        this(context, null);
    }

    public CustomSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the track and text colours by index from the CustomSeekbar attributes, each defaulting
     * to 0, converts every dp size to pixels, and builds the paints that onDraw shares across
     * items.
     */
    public CustomSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekbar);
        textColor = attributes.getColor(1, 0);
        trackColor = attributes.getColor(0, 0);
        attributes.recycle();

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        circleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SELECTION_RADIUS, metrics);
        sliderRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SLIDER_RADIUS, metrics);
        sliderRingRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SLIDER_RING_RADIUS, metrics);
        barSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BAR_SIZE, metrics);
        labelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, LABEL_SIZE, metrics);
        valueSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, VALUE_SIZE, metrics);
        textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TEXT_PADDING, metrics);
        startingPositionAdjustment = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, POSITION_OFFSET, metrics);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, STROKE_WIDTH, metrics);
        ringStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RING_STOKE_WIDTH, metrics);
        minimumSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MIN_DIST_BETWEEN_ITEMS, metrics);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(labelSize);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(valueSize);

        sliderPaint = new Paint();
        sliderPaint.setAntiAlias(true);
        sliderPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ContextCompat.getColor(getContext(), R.color.app_med_blue));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStrokeWidth);

        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setAntiAlias(true);

        sliderBorder = new Paint();
        sliderBorder.setAntiAlias(true);
        sliderBorder.setStyle(Paint.Style.STROKE);
        sliderBorder.setStrokeWidth(strokeWidth);
        sliderBorder.setColor(ContextCompat.getColor(getContext(), R.color.light_shadow));

        labelBounds = new Rect();
        valueBounds = new Rect();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touchHandled = false;
        boolean forceSnap = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the later moves of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (isVertical) {
                    if (inRange(event.getX())) {
                        y = event.getY();
                    }
                } else {
                    if (inRange(event.getY())) {
                        x = event.getX();
                    }
                }
                touchHandled = true;
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isVertical) {
                    if (inRange(event.getX())) {
                        float delta = event.getY() - y;
                        // The delta is taken from the down point, not the previous move: with a
                        // slop of 24, a down at 300 and a move to 330 give 30, which counts as a
                        // drag.
                        if(Math.abs(delta) > touchSlop) {
                            isDragging = true;
                            selectorPosition = (int)event.getY();
                            lastPosition = selectorPosition;
                            touchHandled = true;
                        }
                        else {
                            // isDragging stays false here, so onDraw does not draw this position
                            // directly but starts a fresh animation toward it.
                            if(isAnimating) {
                                stopAnimating();
                            }
                            selectorPosition = (int) event.getY();
                            touchHandled = true;
                            isDragging = false;
                        }
                    } else {
                        // A finger leaving the bar's range ends the drag and snaps, just as a
                        // release does.
                        touchHandled = true;
                        isDragging = false;
                        forceSnap = true;
                    }
                } else {
                    if (inRange(event.getY())) {
                        float delta = event.getX() - x;
                        if(Math.abs(delta) > touchSlop) {
                            isDragging = true;
                            selectorPosition = (int)event.getX();
                            lastPosition = selectorPosition;
                            touchHandled = true;
                        }
                        else {
                            if(isAnimating) {
                                stopAnimating();
                            }
                            selectorPosition = (int) event.getX();
                            touchHandled = true;
                            isDragging = false;
                        }
                    } else {
                        touchHandled = true;
                        isDragging = false;
                        forceSnap = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touchHandled = true;
                isDragging = false;
                forceSnap = true;
                break;
            default:
                break;
        }

        // Snap the selector to the nearest item
        if (forceSnap) {
            // Float division, and +0.5 then truncation rounds to the nearest item: with start 64
            // and spacing 96, a position of 200 gives 136 / 96 + 0.5 = 1.92, so item 1, placed
            // back at 160. setSelected clamps results out of range.
            float diff = selectorPosition - startingPositionAdjustment;
            float fractionalPosition = diff/distanceBetweenItems + 0.5f;
            setSelected((int) fractionalPosition);
            selectorPosition = distanceBetweenItems * selectedItem +
                    startingPositionAdjustment;
        }

        // Keeps both positions within start to start + spacing * (numberOfItems - 1).
        if(touchHandled) {
            if (selectorPosition > distanceBetweenItems * (numberOfItems - 1) +
                    startingPositionAdjustment) {
                selectorPosition = distanceBetweenItems * (numberOfItems - 1) +
                        startingPositionAdjustment;
            }
            if (selectorPosition < startingPositionAdjustment) {
                selectorPosition = startingPositionAdjustment;
            }
            if (lastPosition > distanceBetweenItems * (numberOfItems - 1) + startingPositionAdjustment) {
                lastPosition = distanceBetweenItems * ( numberOfItems - 1) + startingPositionAdjustment;
            }
            if (lastPosition < startingPositionAdjustment) {
                lastPosition = startingPositionAdjustment;
            }

            // The percentage is the offset from the start inset over the view length minus both
            // insets: height 320, start 64 and position 160 give 96 / 192 * 100 = 50.
            if (listener != null) {
                float percentage;
                if (isVertical) {
                    percentage = ((float) (selectorPosition - startingPositionAdjustment) / (getHeight() - (startingPositionAdjustment * 2))) * 100;
                } else {
                    percentage = ((float) (selectorPosition - startingPositionAdjustment) / (getWidth() - (startingPositionAdjustment * 2))) * 100;
                }

                listener.onSelectorDragged(percentage);
            }

            invalidate();
        }
        return touchHandled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for ( int i = 0; i < numberOfItems; i++) {
            int circlePosition = distanceBetweenItems * i + startingPositionAdjustment;
            float padding = textPadding;

            String label = "";
            String value = "";

            if (labelObjects != null) {
                label = labelObjects[i].getLabel();
                value = labelObjects[i].getValue();
            }

            labelPaint.getTextBounds(label, 0, label.length(), labelBounds);
            valuePaint.getTextBounds(value, 0, value.length(), valueBounds);

            // The paints are shared by all items, so the colour is set again for every item: dark
            // blue for the selected one, textColor for the rest.
            if (i == selectedItem) {
                valuePaint.setColor(ContextCompat.getColor(getContext(), R.color.app_dark_blue));
                labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.app_dark_blue));
            } else {
                valuePaint.setColor(textColor);
                labelPaint.setColor(textColor);
            }

            // With no value, the padding and value bounds drop to zero, so the label alone is
            // centered on the item.
            if (TextUtils.isEmpty(value)) {
                padding = 0;
                valueBounds.setEmpty();
            }

            if (isVertical) {
                // Label and value are centered as one block on the item: label height 20, value 14
                // and padding 8 give 21 and 7, so the value baseline sits 7 px above the item, the
                // label baseline 21 px below it, and there is an 8 px gap between them.
                float labelOffset = (labelBounds.height() + valueBounds.height() + padding) / 2f;
                float valueOffset = ((labelBounds.height() + valueBounds.height() + padding) / 2f) - valueBounds.height();

                canvas.drawText(label, labelStart, circlePosition + labelOffset, labelPaint);
                canvas.drawText(value, labelStart, circlePosition - valueOffset, valuePaint);

                // With layoutEveryOther, only even-indexed items get a circle, while every item
                // still draws its bar.
                if (layoutEveryOther) {
                    if (i % 2 == 0) {
                        canvas.drawCircle(barCenter, circlePosition, circleRadius, trackPaint);
                    }
                } else {
                    canvas.drawCircle(barCenter, circlePosition, circleRadius, trackPaint);
                }

                // The bar runs from this item to the last item, so later bars overlap earlier
                // ones.
                canvas.drawRect(barCenter - (barSize / 2f), circlePosition, barCenter + (barSize / 2f), startingPositionAdjustment + ((numberOfItems - 1) * distanceBetweenItems), trackPaint);

            } else {
                // Text is centered across the item, with the label baseline at labelStart and the
                // value raised by its own height plus the padding.
                canvas.drawText(label, circlePosition - (labelBounds.width()/2), labelStart, labelPaint);
                canvas.drawText(value, circlePosition - (valueBounds.width()/2), labelStart - (valueBounds.height() + padding), valuePaint);

                if (layoutEveryOther) {
                    if (i % 2 == 0) {
                        canvas.drawCircle(circlePosition, barCenter, circleRadius, trackPaint);
                    }
                } else {
                    canvas.drawCircle(circlePosition, barCenter, circleRadius, trackPaint);
                }

                // The horizontal bar runs to the width minus the inset rather than to the last
                // item's position.
                canvas.drawRect(circlePosition, (barCenter - (barSize / 2f)), (getWidth() - (startingPositionAdjustment)), barCenter + (barSize / 2f), trackPaint);
            }
        }
        float xValue;
        float yValue;
        if(isVertical) {
            xValue = barCenter;
            // While dragging, the slider follows the finger; otherwise it is drawn at the animated
            // position.
            if(isDragging) {
                yValue = selectorPosition;
            }
            else {
                yValue = lastPosition;
            }
        }
        else {
            yValue = barCenter;
            if(isDragging) {
                xValue = selectorPosition;
            }
            else {
                xValue = lastPosition;
            }
        }
        // Drawn in order: shadow stroke, white fill over its inner half, then the blue ring.
        canvas.drawCircle(xValue, yValue, sliderRadius, sliderBorder);
        canvas.drawCircle(xValue, yValue, sliderRadius, sliderPaint);
        canvas.drawCircle(xValue, yValue, sliderRingRadius, ringPaint);

        // A lastPosition of 0, its starting value, skips the animation, so the first draw puts the
        // slider on the target. Otherwise the drawn position catches up and another draw is
        // requested.
        if((isDragging == false && lastPosition != selectorPosition) && lastPosition != 0) {
            startAnimating();
        }
        else {
            lastPosition = selectorPosition;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED);
        int finalX = MeasureSpec.getSize(widthSpec);
        int finalY = MeasureSpec.getSize(heightSpec);
        int labelMaxHeight = 0, valueMaxHeight = 0, labelMaxWidth = 0, valueMaxWidth = 0;

        for (int i = 0; i < numberOfItems; i++) {
            String label = "";
            String value = "";

            if (labelObjects != null) {
                label = labelObjects[i].getLabel();
                value = labelObjects[i].getValue();
            }

            if (TextUtils.isEmpty(value)) {
                valueBounds.setEmpty();
            }

            labelPaint.getTextBounds(label, 0, label.length(), labelBounds);
            valuePaint.getTextBounds(value, 0, value.length(), valueBounds);

            if (labelBounds.width() > labelMaxWidth) {
                labelMaxWidth = labelBounds.width();
            }
            if (labelBounds.height() > labelMaxHeight) {
                labelMaxHeight = labelBounds.height();
            }
            if (valueBounds.width() > valueMaxWidth) {
                valueMaxWidth = valueBounds.width();
            }
            if (valueBounds.height() > valueMaxHeight) {
                valueMaxHeight = valueBounds.height();
            }
        }

        if (isVertical) {
            int circleDia = (int) (circleRadius * 2);
            // Offsets of 40, 80 and 120 here are raw pixels, not dp.
            labelStart = circleDia + 80;
            barCenter = (circleDia / 2) + 40;

            // A zero height falls back to the minimum spacing: 96 px spacing, 3 items and start 64
            // give 96 * (3 - 1) + 128 = 320.
            if(finalY == 0) {
                finalY = (((int)minimumSpacing)) * (numberOfItems - 1) + (startingPositionAdjustment * 2);
            }
            // Integer division; numberOfItems must be at least 2, or this throws
            // ArithmeticException. With 320 and start 64, (320 - 128) / 2 = 96.
            distanceBetweenItems = ((finalY) - (startingPositionAdjustment * 2))/(numberOfItems - 1);
            // Width leaves room for the widest label, the circle and 120 px; resolveSize fits the
            // height to the parent's spec.
            setMeasuredDimension(labelMaxWidth + circleDia + 120, resolveSize(finalY, heightMeasureSpec));
        } else {
            int circleDia = (int) (circleRadius * 2);
            // Value row, padding, label row, then the bar: value 14, padding 8 and label 20 give
            // labelStart 82, and with a 32 px circle barCenter = 82 + 40 + 16 = 138.
            labelStart = valueMaxHeight + textPadding + labelMaxHeight + 40;
            barCenter = labelStart + 40 + (circleDia / 2);
            // Same division by numberOfItems - 1 as the vertical case, using the width instead.
            distanceBetweenItems = (finalX - (startingPositionAdjustment * 2))/(numberOfItems - 1);

            int measureHeight = (int) (circleDia + 120 + labelMaxHeight + valueMaxHeight + textPadding);
            setMeasuredDimension(finalX, measureHeight);
        }

        // After each measure the target is put back on the selected item for the new spacing.
        selectorPosition = distanceBetweenItems * selectedItem + startingPositionAdjustment;
    }

    /**
     * Only one animation thread runs at a time; a new one is made only when none exists or the
     * last has ended.
     */
    public void startAnimating(){
        if (thread == null || !thread.isAlive()) {
            createThread();
            thread.start();
            isAnimating = true;
        }
    }

    protected void createThread() {
        thread = new AnimatedDrawingThread();
        thread.keepRunning = true;
        thread.setPriority(Thread.MIN_PRIORITY);
    }

    AnimatedDrawingThread thread;

    // Moves lastPosition towards selectorPosition step by step and redraws on the UI thread
    protected class AnimatedDrawingThread extends Thread {
        /**
         * Written by the main thread in stopRendering and read by the worker loop, hence volatile.
         */
        private volatile boolean keepRunning = true;

        /**
         * The interrupt wakes the worker from its sleep; the loop exits at its next check of
         * keepRunning.
         */
        public void stopRendering() {
            this.interrupt();
            keepRunning = false;
        }


        @Override
        public void run() {
            // Ticks about every 20 ms (1000 / 50). An interrupt is swallowed, so keepRunning alone
            // ends the loop. Posting to the front of the queue puts each step ahead of other
            // pending main-thread work.
            while(keepRunning) {
                try {
                    Thread.yield();
                    sleep(1000 / 50);
                } catch (InterruptedException e) {
                }

                // The step and invalidate run on the main thread, so they are posted there instead
                // of run here.
                uiHandler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        // Within 5 px the animation stops and lands on the target; the step below
                        // then adds zero.
                        if(Math.abs(selectorPosition - lastPosition) <= SPEED) {
                            stopAnimating();
                            lastPosition = selectorPosition;
                        }

                        lastPosition = lastPosition + ((selectorPosition - lastPosition) / SPEED);
                        invalidate();
                    }
                });
            }
        }
    }

    /**
     * True when the coordinate across the bar lies strictly within two slider radii of the bar
     * center: with barCenter 56 and a 38 px radius, that is between -20 and 132.
     */
    private boolean inRange(float position) {
        int seekerMotionDetectAdjustment = 2;
        return position < barCenter + (sliderRadius * seekerMotionDetectAdjustment) && position > barCenter - (sliderRadius * seekerMotionDetectAdjustment);
    }

    public void stopAnimating() {
        // Also called from the step the animation thread posts, which clears the field it runs under.
        if (thread != null) {
            thread.stopRendering();
            thread = null;
            isAnimating = false;
        }
    }

    /**
     * Clamps to 0..numberOfItems - 1, so 5 with three items becomes 2. It notifies the listener
     * with the matching label object, and redraws only when a listener is set.
     */
    public void setSelected(int selected) {
        if (selected >= numberOfItems && numberOfItems != 0) {
            selected = numberOfItems - 1;
        } else if (selected < 0) {
            selected = 0;
        }

        selectedItem = selected;

        if (this.listener != null) {
            listener.onItemSelected(labelObjects[selected], selectedItem);
            invalidate();
        }
    }

    public void setIsVertical(boolean isVertical) {
        this.isVertical = isVertical;
    }

    public void setLayoutEveryOther(boolean layoutEveryOther) {
        this.layoutEveryOther = layoutEveryOther;
    }

    /**
     * The item count follows the array length; spacing uses the new count only after onMeasure
     * runs again.
     */
    public void setLabelObjects(SeekbarLabelInterface[] mLabelObjects) {
        labelObjects = mLabelObjects;
        numberOfItems = labelObjects.length;
    }

    public void setCustomSeekbarListener(CustomSeekbarListener listener) {
        this.listener = listener;
    }

    /**
     * onItemSelected fires on each snap or setSelected call; onSelectorDragged receives the
     * percentage on every handled touch event.
     */
    public interface CustomSeekbarListener {
        void onItemSelected(SeekbarLabelInterface seekbarLabel, int selectedItem);
        void onSelectorDragged(float percentDragged);
    }

    public interface SeekbarLabelInterface {
        String getLabel();
        String getValue();
    }

    /**
     * The string resource holds an asset path to the font file; only label text uses the typeface.
     */
    public void setLabelFont(int fontId) {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), getResources().getString(fontId));
        labelPaint.setTypeface(typeface);
    }
}
