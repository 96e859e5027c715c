/*
 * Carries an integer card type that defaults to zero and can be set through either the public
 * constructor or the static factory.
 */
package com.norvivan.app.event;

public class ValidateCardEvent
{

    private int cardType = 0;

    private ValidateCardEvent()
    {
    }

    public ValidateCardEvent(int cardType)
    {
        this.cardType = cardType;
    }

    public static ValidateCardEvent newInstance(int cardType)
    {
        ValidateCardEvent event = new ValidateCardEvent();
        event.cardType = cardType;

        return event;
    }

    public int getCardType()
    {
        return cardType;
    }

}
