/*
 * Shared ResultStateType constants, each built from a label string and 0, held as static fields of
 * an abstract class, which cannot be instantiated directly, so callers read them statically.
 */
package app.state;

import symbol.ResultStateType;

public abstract class ResultState {
  public static final ResultStateType regState = new ResultStateType("STATE_REG", 0);
  public static final ResultStateType completedState = new ResultStateType("STATE_COMPLETED", 0);
  public static final ResultStateType cancelledState = new ResultStateType("STATE_CANCELLED", 0);
  public static final ResultStateType noResult = new ResultStateType("NO_RESULT", 0);
  public static final ResultStateType paramClause0 = new ResultStateType("PARAM_CLAUSE_0", 0);
}
