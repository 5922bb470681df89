/*
 * Reports whether an int is a known number for CalendarPeriod or DayOfWeek, with one shared
 * instance for each enum.
 */
package proto;

import com.google.protobuf.w_2;
import com.google.type.CalendarPeriod;
import com.google.type.DayOfWeek;

public final class EnumValidator implements w_2 {
  public static final EnumValidator calendarPeriodValidator = new EnumValidator(0);
  public static final EnumValidator dayOfWeekValidator = new EnumValidator(1);
  public final int kind;

  public EnumValidator(int i) {
    this.kind = i;
  }

  // A number is valid when it maps to a known enum constant.
  @Override // com.google.protobuf.w_2
  public final boolean if__4(int i) {
    // Kind 0 checks CalendarPeriod and any other kind checks DayOfWeek; forNumber gives null for
    // an unknown number, so a value such as 99 returns false.
    switch (this.kind) {
      case 0:
        CalendarPeriod calendarPeriod = CalendarPeriod.forNumber(i);
        return calendarPeriod != null;
      default:
        DayOfWeek dayOfWeek = DayOfWeek.forNumber(i);
        return dayOfWeek != null;
    }
  }
}
