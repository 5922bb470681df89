package card;

/** The padding a card's shadow needs, from the shadow size and the corner radius. */
public final class PaddingCalculator {

  private static final double COS_45 = Math.cos(Math.toRadians(45));

  /** The shadow is taller below the card than on its sides. */
  private static final float SHADOW_MULTIPLIER = 1.5f;

  private PaddingCalculator() {
  }

  public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
    if (addPaddingForCorners) {
      return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
    }
    return maxShadowSize;
  }

  public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
    if (addPaddingForCorners) {
      return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
    }
    return maxShadowSize * SHADOW_MULTIPLIER;
  }
}
