package com.norvivan.app.view.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view that allows the user to draw a signature on the screen.  The signature can be retrieved
 * either as a Path object or as a Bitmap.
 */
public class SignatureView extends View {
    
    /**
     * Used both as the paint width and to size the redraw margin in onTouchEvent.
     */
    private final float STROKE_WIDTH = 3f;
    /**
     * Paths whose total drawn length is under 20 pixels are reported as empty.
     */
    private final float MIN_PATH_LENGTH = 20f;
    
    private Paint paint;
    private SerializablePath signature = new SerializablePath();
    private float pathLength;
    private float prevX;
    private float prevY;
    
    /** Used to notify when the signature has been modified. */
    private Runnable onSignatureChanged;
    
    /**
     * Constructs a new SignatureView.
     */
    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // The cache must be enabled so that getImage can return a bitmap of the drawn signature.
        setDrawingCacheEnabled(true);
        
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        setColor(Color.BLACK);
        setWidth(STROKE_WIDTH);
        
        pathLength = 0f;
    }
    
    /**
     * Sets the color of the signature.
     * 
     * @param color
     *            the color of the signature.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }
    
    /**
     * Sets the width of the signature.
     * 
     * @param w
     *            the width of the signature.
     */
    public void setWidth(float w) {
        paint.setStrokeWidth(w);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The bounds start at the extremes so the first comparison always replaces them. Each
        // touch event builds its own dirty rectangle.
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        // A margin of 3 × 2 = 6 pixels keeps the full stroke width inside the redrawn area.
        int buffer = (int) (STROKE_WIDTH * 2);
        
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            signature.moveTo(event.getX(), event.getY());
            prevX = event.getX();
            prevY = event.getY();
            
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            
            // The previous point is included so the segment joining it to the new points is
            // redrawn too. Bounds are clamped to the view's size.
            if (prevX < left)
                left = Math.max(0, (int) prevX - buffer);
            if (prevY < top)
                top = Math.max(0, (int) prevY - buffer);
            if (prevX > right)
                right = Math.min(getWidth(), (int) prevX + buffer);
            if (prevY > bottom)
                bottom = Math.min(getHeight(), (int) prevY + buffer);
            
            // Move events batch intermediate samples. Without them, fast strokes would lose points
            // and draw straight chords.
            for (int i=0; i < event.getHistorySize(); i++) {
                float x = event.getHistoricalX(i);
                float y = event.getHistoricalY(i);
                
                // Add a line from the last touch point to the new point.
                signature.lineTo(x, y);
                // The argument order is x1, x2, y1, y2.
                pathLength += distance(prevX, x, prevY, y);
                prevX = x;
                prevY = y;
                
                if (x < left)
                    left = Math.max(0, (int) x - buffer);
                if (y < top)
                    top = Math.max(0, (int) y - buffer);
                if (x > right)
                    right = Math.min(getWidth(), (int) x + buffer);
                if (y > bottom)
                    bottom = Math.min(getHeight(), (int) y + buffer);
            }
            
            // Add the final point to the Path.
            float x = event.getX();
            float y = event.getY();
            signature.lineTo(x, y);
            pathLength += distance(prevX, x, prevY, y);
            prevX = x;
            prevY = y;
            
            if (x < left)
                left = Math.max(0, (int) x - buffer);
            if (y < top)
                top = Math.max(0, (int) y - buffer);
            if (x > right)
                right = Math.min(getWidth(), (int) x + buffer);
            if (y > bottom)
                bottom = Math.min(getHeight(), (int) y + buffer);
            
            // The listener runs on every move event, before the redraw is requested.
            if (onSignatureChanged != null)
                onSignatureChanged.run();

            // For example, a previous point of (100,50) and a current point of (110,60) give the
            // rectangle (94,44,116,66).
            Rect changeZone = new Rect(left, top, right, bottom);
            invalidate(changeZone);
        }
        
        // Returning true for every action keeps the rest of the gesture coming to this view.
        // ACTION_UP adds nothing to the path.
        return true;
    }
    
    @Override
    public void onDraw(Canvas c) {
        c.drawPath(signature, paint);
    }
    
    /**
     * Gets the distance between two points.
     * 
     * @param x1
     *            the x-coordinate of the first point.
     * @param x2
     *            the x-coordinate of the second point.
     * @param y1
     *            the y-coordinate of the first point.
     * @param y2
     *            the y-coordinate of the second point.
     */
    private float distance(float x1, float x2, float y1, float y2) {
        return (float) Math.sqrt(((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2)));
    }
    
    /**
     * Clears the signature from the screen.
     */
    public void clearSignature() {
        // The length is reset along with the path, so isEmpty reports true again and listeners see
        // the cleared state.
        signature.reset();
        pathLength = 0f;
        
        if (onSignatureChanged != null)
            onSignatureChanged.run();
        
        invalidate();
    }
    
    /**
     * Sets the Runnable that will be notified when a change occurs in the signature.
     */
    public void setOnSignatureChanged(Runnable r) {
        this.onSignatureChanged = r;
    }
    
    /**
     * Gets an image of the signature captured.
     */
    public Bitmap getImage() {
        return getDrawingCache();
    }
    
    /**
     * Gets whether or not there is a signature on the screen.
     */
    public boolean isEmpty() {
        // A path counts as empty when it has no segments or its total length is under
        // MIN_PATH_LENGTH.
        return signature.isEmpty() || pathLength < MIN_PATH_LENGTH;
    }
    
    /**
     * Gets the path of the signature on the screen.
     */
    public SerializablePath getSignaturePath() {
        return signature;
    }
    
    /**
     * Sets the path of the signature on the screen.
     */
    public void setSignaturePath(SerializablePath path) {
        // Neither pathLength nor prevX and prevY are recomputed, and no redraw is requested here.
        signature = path;
    }

    public float getLength() {
        return pathLength;
    }

    /**
     * The length is never derived from the path, so a replaced path needs its length set
     * separately for isEmpty to match it.
     */
    public void setLength(float pathLength) {
        this.pathLength = pathLength;
    }

    public float getPrevX() {
        return prevX;
    }

    public void setPrevX(float prevX) {
        this.prevX = prevX;
    }

    public float getPrevY() {
        return prevY;
    }

    public void setPrevY(float prevY) {
        this.prevY = prevY;
    }
}
