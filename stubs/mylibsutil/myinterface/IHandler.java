// Stand-in for the maker's utility library (mylibsutil): work to run later on the main thread.
package mylibsutil.myinterface;

public interface IHandler {
    void doWork();
}
