/*
 * Applies an indication to a modifier and holds a composition-local key whose default is
 * NoIndicationImpl.INSTANCE. An IndicationInstance is appended inside an
 * IndicationModifierElement. Any other non-null indication is wrapped in an IndicationFactory and
 * built lazily through ModifierFactory.composed.
 */
package androidx.compose.foundation;

import factories.IndicationFactory;

import effects.Indication;
import effects.IndicationInstance;
import effects.NoIndicationImpl;

import interaction.InteractionSource;

import runtime.CompositionLocalKey;

import modifier.Modifier2;
import modifier.ModifierFactory;

public abstract class e_2 {

   public static final CompositionLocalKey a_2;

   public static final Modifier2 a(Modifier2 $this$indication, InteractionSource interactionSource, Indication indication) {
      Modifier2 result;
      // A null indication adds nothing, so the same modifier object comes back.
      if(indication == null) {
         result = $this$indication;
      } else if(indication instanceof IndicationInstance) {
         result = $this$indication.then(new IndicationModifierElement(interactionSource, (IndicationInstance)indication));
      } else {
         IndicationFactory factory = new IndicationFactory(indication, 1, interactionSource);
         result = ModifierFactory.composed($this$indication, factory);
      }

      return result;
   }

   static {
      NoIndicationImpl noIndication = NoIndicationImpl.INSTANCE;
      a_2 = new CompositionLocalKey(noIndication);
   }
}
