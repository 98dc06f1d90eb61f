/*
 * Contract for one named stage of an image load, acting on a LoadRequest.
 */
package app.imageload;

import request.LoadRequest;

public interface Step {

    String getName();
    
    void execute(LoadRequest loadRequestVar);
}
