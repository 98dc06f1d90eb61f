// Stand-in for the charting library's grip contract (the library is on no registry here): the shape drawn at an
// annotation's ends while it is edited (the tree's CircleGrip).
package annotation;

public interface GripShape {
}
