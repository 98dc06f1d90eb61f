/*
 * Unchecked exception carrying a ValidationError. The implicit no-argument super call leaves
 * getMessage null, so toString shows the wrapped error instead.
 */
package com.trading.battle.domain.models;

import app.model3.ValidationError;

public final class DomainError extends RuntimeException {
   public final Object error;

   public DomainError(ValidationError error) {
      this.error = error;
   }

   @Override
   public final String toString() {
      Object error = this.error;
      return "DomainError: " + (error != null ? error.toString() : null);
   }
}
