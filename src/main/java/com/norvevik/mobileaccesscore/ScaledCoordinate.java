/*
 * Splits each offset into a rounded integer scaled by floatingPointAccuracy and the remainder left
 * after removing it; accuracy is kept as given.
 */
package com.norvevik.mobileaccesscore;

public final class ScaledCoordinate
{
    public double offsetX;
    public double offsetY;
    public int scaledX;
    public int scaledY;
    public double accuracy;

    public ScaledCoordinate(double offsetX, double offsetY, double accuracy, double floatingPointAccuracy)
    {
        // With offsetX 1.2345 and floatingPointAccuracy 100, rounding gives 123 and offsetX
        // becomes about 0.0045.
        long roundedX = Math.round(floatingPointAccuracy * offsetX);
        this.scaledX = (int) roundedX;
        long roundedY = Math.round(floatingPointAccuracy * offsetY);
        this.scaledY = (int) roundedY;
        this.offsetX = offsetX - (this.scaledX / floatingPointAccuracy);
        this.offsetY = offsetY - (this.scaledY / floatingPointAccuracy);
        this.accuracy = accuracy;
    }
}
