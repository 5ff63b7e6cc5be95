package com.jalvovo.Customize.GunItem;

/**
 * Returned by GunInitial.InitGun; it holds nothing yet.
 */
public class GunFactory
{
}
