/* Stand-in for the maker's bus event: the one the consent flow posts when it is done (it carries nothing). */
package event;

public class BusEvent {
}
