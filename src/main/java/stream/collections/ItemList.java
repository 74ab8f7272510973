package stream.collections;

import java.util.List;

/**
 * List that also carries the ka.a marker interface.
 */
public interface ItemList extends List, ka.a {
}
