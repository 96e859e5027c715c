package com.norvivan.app.event.settings;

/**
 * Tax Rate Settings Events
 *
 */
public class TaxRateEvent{}
