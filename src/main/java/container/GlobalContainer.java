package container;

/**
 * Container shared by all plots; handed to sizes, which do not read anything from it yet.
 */
public class GlobalContainer {
	
}
