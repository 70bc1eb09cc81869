/*
 * Picked result whose equality compares uri and path together.
 */
package app.picker;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class ResultItem {
    public String uri;
    public String path;

}
