/*
 * Fills an array indexed by EventType ordinal, mapping GAME to 1, PRACTICE to 2, MEETING to 3 and
 * OTHER to 4; any other constant keeps the default 0. The array is built once at class
 * initialization.
 */
package app.invite;

import tv.privelor.appspace.data.model.EventType;

// Ordinal-to-case table used by switches over EventType.
public abstract class EventTypeMappings {
   public static final int[] $SwitchMap$tv$privelor$appspace$data$model$EventType;

   static {
      int[] mapping = new int[EventType.values().length];
      // Each lookup is guarded on its own, so a constant that is absent at run time leaves its
      // slot at 0 instead of failing class initialization.
      try {
         mapping[EventType.GAME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[EventType.PRACTICE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[EventType.MEETING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[EventType.OTHER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$tv$privelor$appspace$data$model$EventType = mapping;
   }
}
