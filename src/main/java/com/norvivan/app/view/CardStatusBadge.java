/*
 * Draws a card-type glyph with a round status badge at its upper right corner, using one icon font
 * for both labels. The constructor builds the paints, and setCardType and setStatus pick the
 * one-character labels and their shared colour. onMeasure and onDraw each recompute the text
 * bounds and the badge radius from those paints, and store them in fields the two methods share.
 */
package com.norvivan.app.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;

/**
 * This class will draw an icon of a particular card type with an additional
 * status icon in the upper right corner.
 */
public class CardStatusBadge extends View {

    /**
     * Text sizes in dp, converted to pixels with the display density in the constructor, so at
     * density 2.0 the card glyph is 80px and the badge glyph 36px.
     */
    private static final int STATUS_BADGE_SIZE = 18;
    private static final int CARD_TYPE_SIZE = 40;
    /**
     * Width in dp of the grey ring around the badge, and of the padding that the ring adds to the
     * badge radius.
     */
    public static final int SHADOW_WIDTH = 2;

    @NonNull
    private TSYSTransactionEvent.ApiCardType mCardType = TSYSTransactionEvent.ApiCardType.VISA;
    /**
     * A status of 2 is neither 1 nor 3, so it takes the default branch of setStatus.
     */
    private int mStatus = 2;

    TextPaint cardPaint, statusPaint;
    Rect cardTypeBounds, statusBounds;
    String cardTypeLabel, statusLabel;
    Context context;
    float shadowWidth, statusShadowRadius;
    Resources resources;
    Paint badgeShadowPaint, whitePaint;


    public CardStatusBadge(Context context) {
        this(context, null);
    }

    public CardStatusBadge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStatusBadge(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        resources = context.getResources();
        // Both text paints use the typeface loaded from the asset path held in the tsys_icons
        // string, so every label is a glyph code in that font, not readable text.
        Typeface tsysFont = Typeface.createFromAsset(context.getAssets(),
            resources.getString(R.string.tsys_icons));
        DisplayMetrics metrics = resources.getDisplayMetrics();
        shadowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SHADOW_WIDTH, metrics);
        cardPaint = new TextPaint();
        cardPaint.setTypeface(tsysFont);
        cardPaint.setAntiAlias(true);
        cardPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CARD_TYPE_SIZE, metrics));
        statusPaint = new TextPaint();
        statusPaint.setAntiAlias(true);
        statusPaint.setTypeface(tsysFont);
        statusPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, STATUS_BADGE_SIZE, metrics));
        badgeShadowPaint = new Paint();
        badgeShadowPaint.setAntiAlias(true);
        badgeShadowPaint.setColor(resources.getColor(R.color.light_shadow));
        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(resources.getColor(R.color.white));
        // These calls need resources and both text paints to exist already, because setStatus
        // reads colours and sets them on cardPaint and statusPaint.
        setCardType(mCardType);
        setStatus(mStatus);
        cardTypeBounds = new Rect();
        statusBounds = new Rect();
    }

    /**
     * Maps each card type to a one-character glyph label; any type without a case falls back to
     * "U".
     */
    private void setCardType(@NonNull TSYSTransactionEvent.ApiCardType apiCardType) {
        mCardType = apiCardType;

        switch(apiCardType) {
            case VISA:
                cardTypeLabel = "V";
                break;
            case MASTER_CARD:
                cardTypeLabel = "M";
                break;
            case DISCOVER:
                cardTypeLabel = "D";
                break;
            case AMEX:
                cardTypeLabel = "A";
                break;
            case JCB:
                cardTypeLabel = "J";
                break;
            case CASH:
                cardTypeLabel = "B";
                break;
            case GIFT:
                cardTypeLabel = ")";
                break;
            default:
                cardTypeLabel = "U";
                break;
        }
    }

    /**
     * Status 1 selects app_red, status 3 selects app_med_green and every other value selects
     * app_yellow, and each also picks a glyph label. The colour goes to both paints, so the card
     * glyph and the badge always share a colour.
     */
    public void setStatus(int status) {
        mStatus = status;
        int color;
        switch (status) {

            case 1:
                color = resources.getColor(R.color.app_red);
                statusLabel = "1";
                break;
            case 3:
                color = resources.getColor(R.color.app_med_green);
                statusLabel = "0";
                break;
            default:
                color = resources.getColor(R.color.app_yellow);
                statusLabel = "2";
                break;
        }
        cardPaint.setColor(color);
        statusPaint.setColor(color);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        cardPaint.getTextBounds(cardTypeLabel, 0, cardTypeLabel.length(), cardTypeBounds);
        statusPaint.getTextBounds(statusLabel, 0, statusLabel.length(), statusBounds);
        // Half the status font's line height, which serves as the badge glyph's radius. For
        // example, with ascent -30 and descent 6 it is 18, and adding a shadowWidth of 4 gives a
        // statusShadowRadius of 22.
        float statusTextCenterOffset = (statusPaint.descent() - statusPaint.ascent()) / 2f;
        float cardTypeOffset = cardPaint.descent();
        statusShadowRadius = statusTextCenterOffset + shadowWidth;
        // Shifting the card glyph left by its descent pulls it toward the view's left edge.
        float cardTypeX = 0 - cardTypeOffset;
        // The baseline drops by statusShadowRadius, which leaves room above the card glyph for the
        // badge circle centred at that height.
        float cardTypeY = cardTypeBounds.height() + statusShadowRadius;
        float offsetStatusLabelX = statusShadowRadius +
            statusTextCenterOffset;
        float statusTextX = cardTypeBounds.width() - statusTextCenterOffset;
        float statusTextY = offsetStatusLabelX - (statusPaint.descent());
        // A white disc behind the card glyph, centred on its bounds and inset by the descent.
        canvas.drawCircle(cardTypeBounds.width()/2 + cardTypeOffset, statusShadowRadius + (cardTypeBounds.height()/2), (cardTypeBounds.height()/2) - cardTypeOffset, whitePaint);
        canvas.drawText(cardTypeLabel, cardTypeX, cardTypeY, cardPaint);
        // The shadow disc is centred on the card glyph's right edge. The white disc drawn after it
        // is 2*shadowWidth smaller, for example 22 - 8 = 14, which leaves a visible ring of that
        // width.
        canvas.drawCircle(cardTypeBounds.width(), statusShadowRadius, statusShadowRadius, badgeShadowPaint);
        canvas.drawCircle(cardTypeBounds.width(), statusShadowRadius, statusShadowRadius - (shadowWidth * 2), whitePaint);
        canvas.drawText(statusLabel, statusTextX, statusTextY, statusPaint);
    }

    /**
     * The height is the card bounds height plus statusShadowRadius minus the card descent, for
     * example 40 + 22 - 10 = 52. The width is taken straight from the width spec's size, whatever
     * its mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        cardPaint.getTextBounds(cardTypeLabel, 0, cardTypeLabel.length(), cardTypeBounds);
        statusPaint.getTextBounds(statusLabel, 0, statusLabel.length(), statusBounds);
        float statusTextCenterOffset = (statusPaint.descent() - statusPaint.ascent()) / 2f;
        statusShadowRadius = statusTextCenterOffset + shadowWidth;
        int measuredWidth = (int) (statusBounds.width()/2 + cardTypeBounds.width() + shadowWidth);
        int measuredHeight = (int) (cardTypeBounds.height() + statusShadowRadius - (cardPaint.descent()));
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, measuredHeight);
    }
}
