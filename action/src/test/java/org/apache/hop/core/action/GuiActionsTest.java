package org.apache.hop.core.action;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * Checks that each action's id resolves back to that action.
 */
class GuiActionsTest {
  @Test
  void idResolvesBackToItsAction() {
    for (GuiActions action : GuiActions.values()) {
      assertSame(action, GuiActions.valueOf(action.id()));
    }
  }
}
