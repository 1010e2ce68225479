/*
 * Maps a linear progress value t, normally running from 0 to 1, onto an eased value for the chosen
 * Ease curve. interpolate switches on the type and either computes the curve inline or hands t to
 * a private helper. The power curves share easeIn, easeOut and easeInOut with exponents 2 to 5,
 * while the bounce, back and elastic curves have their own helpers. No state is kept, so calls are
 * independent of each other.
 */
package com.daasuu.ei;

class Easing {
   
   /**
    * Any Ease constant without a case ends up returning t unchanged. A null type throws
    * NullPointerException at the switch.
    */
   public static float interpolate(Ease type, float t) {
      
      switch (type) {
         
         case LINEAR:
            
            return t;
         
         // Quad, cubic, quart and quint differ only by the exponent 2, 3, 4 or 5 that is passed to
         // the shared power helpers.
         case QUAD_IN: 
            
            return easeIn(t, 2f);
         
         case QUAD_OUT:
            
            return easeOut(t, 2f);
         
         case QUAD_IN_OUT:
            
            return easeInOut(t, 2f);
         
         case CUBIC_IN:
            
            return easeIn(t, 3f);
         
         case CUBIC_OUT:
            
            return easeOut(t, 3f);
         
         case CUBIC_IN_OUT:
            
            return easeInOut(t, 3f);
         
         case QUART_IN:
            
            return easeIn(t, 4f);
         
         case QUART_OUT:
            
            return easeOut(t, 4f);
         
         case QUART_IN_OUT:
            
            return easeInOut(t, 4f);
         
         case QUINT_IN:
            
            return easeIn(t, 5f);
         
         case QUINT_OUT:
            
            return easeOut(t, 5f);
         
         case QUINT_IN_OUT:
            
            return easeInOut(t, 5f);
         
         case SINE_IN:
            
            return (float) (1 - Math.cos(t * Math.PI / 2));
         
         case SINE_OUT:
            
            return (float) Math.sin(t * Math.PI / 2);
         
         // At t = 0.5, cos(pi/2) is 0, so the result is 0.5. At t = 1, cos(pi) is -1, which gives
         // exactly 1.
         case SINE_IN_OUT:
            
            return (float) (-0.5 * (Math.cos(Math.PI * t) - 1));
         
         // The curve dips below 0 before rising, because 2.7 is 1.7 + 1. For t = 0.5 it gives 0.25
         // * (1.35 - 1.7) = -0.0875, and t = 1 gives exactly 1.
         case BACK_IN:
            
            return (float) (t * t * ((2.7 * t) - 1.7));
         
         // --t turns t into t - 1 on the local copy, mirroring BACK_IN, so t = 1 maps to 0 + 1 =
         // 1.
         case BACK_OUT:
            
            return (float) ((--t * t * ((2.7 * t) + 1.7) + 1));
         
         case BACK_IN_OUT:
            
            return easeInOutBack(t, 1.7f);
         
         // For |t| > 1 the square root gets a negative argument and the result is NaN.
         case CIRC_IN:
            
            return (float) -(Math.sqrt(1 - t * t) - 1);
         
         case CIRC_OUT:
            
            return (float) Math.sqrt(1 - (--t * t));
         
         // t is doubled first. The first half uses the CIRC_IN shape scaled into 0..0.5, and the
         // second half shifts t back by 2 and uses the CIRC_OUT shape scaled into 0.5..1.
         case CIRC_IN_OUT:
            
            if ((t *= 2) < 1) return (float) (-0.5 * (Math.sqrt(1 - t * t) - 1));
            else return (float) (0.5 * (Math.sqrt(1 - (t -= 2) * t) + 1));
         
         case BOUNCE_IN: 
            
            return bounceIn(t);
         
         case BOUNCE_OUT:
            
            return bounceOut(t);
         
         // Each half runs in half the time at half the height, so t = 0.5 gives bounceOut(0) * 0.5
         // + 0.5 = 0.5.
         case BOUNCE_IN_OUT:
            
            if (t < 0.5f) return bounceIn(t * 2) * 0.5f;
            else return bounceOut(t * 2 - 1) * 0.5f + 0.5f;
         
         // Elastic curves use amplitude 1 and period 0.3 (0.45 for in-out). With amplitude 1,
         // asin(1) is pi/2, so the phase shift s inside the helpers works out to period / 4.
         case ELASTIC_IN:
            
            return elasticIn(t, 1f, .3);
            
         case ELASTIC_OUT:
            
            return elasticOut(t, 1f, .3);
            
         case ELASTIC_IN_OUT:
            
            return elasticInOut(t, 1f, .45);
      }
      
      return t;
   }
   
   private static float easeIn(float t, double e) {
      
      return (float) Math.pow(t, e);
   }
   
   private static float easeOut(float t, double e) {
      
      return (float) (1 - Math.pow(1 - t, e));
   }
   
   /**
    * With e = 2, t = 0.25 doubles to 0.5 and gives 0.5 * 0.25 = 0.125. t = 0.75 doubles to 1.5 and
    * gives 1 - 0.5 * 0.25 = 0.875.
    */
   private static float easeInOut(float t, double e) {
      
      if ((t *= 2) < 1) return (float) (0.5 * Math.pow(t, e));
      else return (float) (1 - 0.5 * Math.abs(Math.pow(2 - t, e)));
   }
   
   /**
    * Splits time into four parabolas at 1/2.75, 2/2.75 and 2.5/2.75. 7.5625 is 2.75 squared, so
    * each later segment starts and ends at height 1 and dips to 0.75, 0.9375 and 0.984375.
    */
   private static float bounceOut(float t) {
      
      double s = 7.5625;
      
      // In the last branch, t = 1 leaves 0.125/2.75 after the shift; squared and times 7.5625 that
      // is 0.015625, plus 0.984375 gives exactly 1.
      if (t < 1 / 2.75)
         return (float) (s * t * t);
      else if (t < 2 / 2.75)
         return (float) (s * (t -= 1.5 / 2.75) * t + 0.75);
      else if (t < 2.5 / 2.75)
         return (float) (s * (t -= 2.25 / 2.75) * t + 0.9375);
      else
         return (float) (s * (t -= 2.625 / 2.75) * t + 0.984375);
   }
   
   /**
    * Mirrors bounceOut in both time and value, so the bounces come at the start instead of the
    * end.
    */
   private static float bounceIn(float t) {
      
      return 1 - bounceOut(1 - t);
   }
   
   /**
    * s is multiplied by 1.525 inside the expression, so the default 1.7 becomes 2.5925. The change
    * stays local to this call.
    */
   private static float easeInOutBack(float t, float s) {
      
      if((t *= 2.0f) < 1) return (float) (0.5f * (t * t * (((s *= (1.525)) + 1) * t - s)));
      else return (float) (0.5f * ((t -= 2) * t * (((s *= (1.525)) + 1) * t + s) + 2));
   }
   
   private static float elasticInOut(float t, double a, double p) {
      
      double s = p / (2*Math.PI) * Math.asin(1/a);
      
      if ((t = t * 2) < 1) {
         return (float) (-0.5f * (a * Math.pow(2, 10*(t-=1)) * Math.sin( (t-s)*(2*Math.PI)/p )));
      }
      
      return (float) (a*Math.pow(2,-10*(t-=1)) * Math.sin( (t-s)*(2*Math.PI)/p )*0.5f + 1);
   }
   
   private static float elasticIn(float t, double a, double p) {
      
      double s;
      
      // Returning the endpoints directly keeps t = 0 at exactly 0; the formula alone gives a small
      // value scaled by 2^-10 there.
      if (t == 0 || t == 1) return t;
      
      s = p / (2 * Math.PI) * Math.asin(1 / a);
      // After the shift, 2^(10t) grows from 2^-10 to 1, so the oscillation swells toward the end.
      t -= 1;
      
      return (float) -(a * Math.pow(2, 10 * t) * Math.sin((t - s) * (2 * Math.PI) / p));
   }
   
   private static float elasticOut(float t, double a, double p) {
   
      double s;
      
      if (t == 0 || t == 1) return t;
      
      s = p / (2 * Math.PI) * Math.asin(1 / a);
      
      // Here 2^(-10t) shrinks as t grows, so the oscillation around 1 dies away.
      return (float) (a * Math.pow(2, -10 * t) * Math.sin((t - s) * (2 * Math.PI) / p) + 1);
   }
}
