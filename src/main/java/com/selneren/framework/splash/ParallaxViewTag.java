/*
 * Plain holder for an index plus in and out values for x, y and alpha.
 */
package com.selneren.framework.splash;

public class ParallaxViewTag {
  protected int index;

  protected float xIn;

  protected float xOut;

  protected float yIn;

  protected float yOut;

  protected float alphaIn;

  protected float alphaOut;
}
