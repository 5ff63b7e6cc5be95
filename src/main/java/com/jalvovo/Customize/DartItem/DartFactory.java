package com.jalvovo.Customize.DartItem;

/**
 * Created by the game scenes; it holds nothing yet.
 */
public class DartFactory
{
}
