package net.dorvomex.core.asm;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.launchwrapper.LaunchClassLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

/**
 * Pretty hacky code; transforms classes passively and knows about all their superclasses
 */
public class ClassloaderExtensions implements IClassTransformer {

	HashMap<String, String> mSuperclassNames = new HashMap<String, String>();
	/**
	 * Maps a class name to itself plus every superclass and interface recorded for it;
	 * getCommonSuperClass intersects these sets.
	 */
	HashMap<String, Set<String>> mCompatibleClasses = new HashMap<String, Set<String>>();

	public static ClassloaderExtensions mInstance;

	public ClassloaderExtensions() {
		// get access to ourselves via the static member
		mInstance = this;
	}

	/**
	 * Passively watches all class file transforms and records their inheritance; the bytes are returned unchanged.
	 */
	@Override
	public byte[] transform(String name, String transformedName, byte[] bytes) {
		// hope that our superclasses come before us in the load order
		if (!mSuperclassNames.containsKey(name)) {
			appendClass(name, bytes);
		}
		return bytes;
	}

	// hacky inner function
	private void appendClass(String name, byte[] bytes) {
		ClassNode cnode = new ClassNode();
		ClassReader reader = new ClassReader(bytes);
		reader.accept(cnode, 0);

		// Keyed by the untransformed name; transform() skips any class already present here.
		mSuperclassNames.put(name, cnode.superName);

		HashSet<String> compatibles = new HashSet<String>();
		// make a list of classes to trace back, including interfaces
		List<String> tracelist = new LinkedList<String>();
		tracelist.add(cnode.superName);
		tracelist.addAll(cnode.interfaces);

		compatibles.addAll(tracelist);
		compatibles.add(name);

		// Parents are forced first so their own sets exist; merging them makes the set transitive,
		// e.g. C extends B extends A yields C, B, A and everything under A.
		for (String parent : tracelist) {
			// will try to force load the parent if it doesn't already exist
			forceClass(parent);

			if (mCompatibleClasses.containsKey(parent)) {
				compatibles.addAll(mCompatibleClasses.get(parent));
			}
		}
		mCompatibleClasses.put(name, compatibles);
	}

	// this is really hacky
	public void forceClass(String classname) {
		if (!mCompatibleClasses.containsKey(classname)) {
			try {
				LaunchClassLoader classLoader = (LaunchClassLoader) getClass().getClassLoader();
				byte[] parentbytes = classLoader.getClassBytes(classname);
				appendClass(classname, parentbytes);
			} catch (Exception e){
				// class could not be read; assume it derives directly from Object
				mSuperclassNames.put(classname, "java/lang/Object");
				HashSet<String> dummyset = new HashSet<String>();
				dummyset.add("java/lang/Object");
				dummyset.add(classname);
				mCompatibleClasses.put(classname, dummyset);
			}
		}
	}
}
