// Stand-in for the charting library's log level (the library is on no registry here).
package events;

public enum LogLevel {
    DEFAULT, DEBUG, ERROR
}
