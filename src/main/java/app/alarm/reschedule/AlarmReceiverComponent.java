package app.alarm.reschedule;

/**
 * Entry point of the app component for MyAlarmReceiver: Hilt_MyAlarmReceiver casts the component
 * it gets for the receiver's context to this type before it fills the receiver's fields.
 */
public interface AlarmReceiverComponent {
}
