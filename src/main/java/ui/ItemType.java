/*
 * Enumerates the item kinds that a MarketCategory's type field can hold.
 */
package ui;

public enum ItemType {

    EMOTICON,
    AVATAR,
    FRAME,

    FLAG,

    TRANSPORT,
    PROPERTY,
    PAINTING,
    JEWELRY,
    WATCH,
    CAR,

    ERROR_TYPE;

}
