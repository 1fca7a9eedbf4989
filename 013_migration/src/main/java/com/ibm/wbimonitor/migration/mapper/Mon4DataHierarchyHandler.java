/*
 * Builds, during construction, an in-memory tree of the hierarchy nodes that the loader reports as
 * ready for migration, grouped by root process. The constructor fetches the node list through
 * Mon4ModelLoader and then calls buildHNEGroupMap. That method wraps each node in a
 * HierarchyNodeExtension, links children to parents and attaches the business measures the same
 * loader returns for each node. Lookups then go through hneGroupMap, whose outer key is a root
 * process name and whose inner map holds every extension of that root's tree, keyed by full name.
 * Callers resolve a full name by first deriving its root through MapperUtil.
 */
package com.ibm.wbimonitor.migration.mapper;

import com.ibm.wbimonitor.migration.MigrationProperties;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

public class Mon4DataHierarchyHandler {

    public final static String COPYRIGHT = "(C) Copyright Example Vendor 2007."; //$NON-NLS-1$

    private final static Logger logger = MapperUtil.getMapperLogger(Mon4DataHierarchyHandler.class.getName());

    /**
     * Kept as a field because business measures are fetched per node while the map is being built.
     */
    private Mon4ModelLoader mon4Loader;

    // ready hierarchy data set
    private List readyHierarchyNodeList;

    // <root process name, <full MQ name, HierarchyNodeExtension>>
    private TreeMap<String, TreeMap<String, HierarchyNodeExtension>> hneGroupMap;

    /**
     * The map is fully built before the constructor returns, and any loader or data error escapes
     * as an exception, leaving no usable handler.
     */
    public Mon4DataHierarchyHandler(MigrationProperties props) throws SQLException, UnExpectedMon424MetaDataException,
            IOException {
        // load the hierarchy nodes ready for migration
        logger.info( Messages.getString( "Mon4DataHierarchyHandler.StartLoadMon424Data" ) ); //$NON-NLS-1$
        mon4Loader = new Mon4ModelLoader( props );
        readyHierarchyNodeList = mon4Loader.getHierarchyReadyForMigration();
        logger.info( Messages.getString( "Mon4DataHierarchyHandler.EndLoadMon424Data" ) ); //$NON-NLS-1$

        logger.info( Messages.getString( "Mon4DataHierarchyHandler.StartReorganizeMon424Data" ) ); //$NON-NLS-1$
        // reorganize the data set from MON424
        buildHNEGroupMap();
        logger.info( Messages.getString( "Mon4DataHierarchyHandler.EndReorganizeMon424Data" ) ); //$NON-NLS-1$
    }

    /**
     * Two passes are needed: all root groups must exist before any subflow can find its group by
     * root name, whatever the list order.
     */
    private void buildHNEGroupMap() throws UnExpectedMon424MetaDataException, SQLException {
        this.hneGroupMap = new TreeMap<String, TreeMap<String, HierarchyNodeExtension>>();

        // first to build the RootProcess HNE and its BusinessMeasures
        for ( int i = 0; i < readyHierarchyNodeList.size(); i++ ) {
            // The list is raw, so each element is cast; a non-HierarchyNode entry would fail here.
            HierarchyNode hnb = (HierarchyNode) readyHierarchyNodeList.get( i );
            String fullMQName = hnb.getFullMqName();
            if ( MapperUtil.isRootProcessByName( fullMQName ) ) {
                // A second root with the same full name stops the build.
                if ( this.hneGroupMap.containsKey( fullMQName ) ) {
                    // this is a unexpected condition
                    logger.severe( Messages.getString( "Mon4DataHierarchyHandler.UnexpectedRootProcess" ) //$NON-NLS-1$
                            + fullMQName );
                    throw new UnExpectedMon424MetaDataException( Messages
                            .getString( "Mon4DataHierarchyHandler.UnexpectedRootProcess" ) //$NON-NLS-1$
                            + fullMQName );
                } else {
                    // we found a root process
                    TreeMap<String, HierarchyNodeExtension> rootHneGroup = new TreeMap<String, HierarchyNodeExtension>();
                    // build the RootProcess HNE
                    HierarchyNodeExtension rootHne = new HierarchyNodeExtension( hnb, null );
                    // set up its BMs
                    List<BusinessMeasureExtension> bmels = this.getBusinessMeasureExtentions( rootHne );

                    rootHne.getBusinessMeasures().addAll( bmels );

                    rootHneGroup.put( fullMQName, rootHne );

                    // The root is both the outer key and an entry in its own group, so the group's
                    // key set includes the root name.
                    this.hneGroupMap.put( fullMQName, rootHneGroup );
                }
            }
        }

        for ( int i = 0; i < readyHierarchyNodeList.size(); i++ ) {
            HierarchyNode hnb = (HierarchyNode) readyHierarchyNodeList.get( i );
            String fullMQName = hnb.getFullMqName();
            if ( !MapperUtil.isRootProcessByName( fullMQName ) ) {
                // subflow
                // check data consistency
                String rootProcessName = MapperUtil.getRootProcessNameByFullMQName( fullMQName );
                String parentFullMQName = MapperUtil.getParentFullMQName( fullMQName );
                TreeMap<String, HierarchyNodeExtension> rootHneGroup = this.hneGroupMap.get( rootProcessName );
                // A subflow whose root was not among the ready nodes aborts the whole build.
                if ( rootHneGroup == null ) {
                    logger.severe( Messages.getString( "Mon4DataHierarchyHandler.NoCreatedRootProcessGroup" ) //$NON-NLS-1$
                            + rootProcessName );
                    throw new UnExpectedMon424MetaDataException( Messages
                            .getString( "Mon4DataHierarchyHandler.NoCreatedRootProcessGroup" ) //$NON-NLS-1$
                            + rootProcessName );
                }

                HierarchyNodeExtension targetHne = null;
                HierarchyNodeExtension parentHne = null;
                // The node may already exist here as an empty placeholder, created when one of its
                // children was processed first.
                if ( rootHneGroup.containsKey( fullMQName ) ) {
                    // this HNE has been created as the parent of another HNE
                    targetHne = rootHneGroup.get( fullMQName );

                    // The fields are copied in before business measures are loaded, so the loader
                    // receives a node with its key and process ID set.
                    targetHne.setFullMqName( hnb.getFullMqName() );
                    targetHne.setKey( hnb.getKey() );
                    targetHne.setSourceType( hnb.getSourceType() );
                    targetHne.setProcessID( hnb.getProcessID() );

                    // set up its BMs
                    List<BusinessMeasureExtension> bmels = this.getBusinessMeasureExtentions( targetHne );
                    targetHne.getBusinessMeasures().addAll( bmels );

                    parentHne = targetHne.getParent();
                    // A placeholder has no parent yet, so the existing entry for its parent path is
                    // linked, or an empty one is created when there is none.
                    if ( parentHne == null ) {
                        parentHne = rootHneGroup.get( parentFullMQName );
                        if ( parentHne == null ) {
                            parentHne = new HierarchyNodeExtension();
                            rootHneGroup.put( parentFullMQName, parentHne );
                        }
                        targetHne.setParent( parentHne );
                        parentHne.getChildren().add( targetHne );
                    }

                } else {
                    // this is the first time to build this HNE. Its parent
                    // may have been built when its siblings have been called.
                    if ( rootHneGroup.containsKey( parentFullMQName ) ) {
                        parentHne = rootHneGroup.get( parentFullMQName );
                    } else {
                        parentHne = new HierarchyNodeExtension();
                        rootHneGroup.put( parentFullMQName, parentHne );
                    }
                    targetHne = new HierarchyNodeExtension( hnb, parentHne );
                    parentHne.getChildren().add( targetHne );

                    // set up targetHne BusinessMeasures
                    List<BusinessMeasureExtension> bmel = this.getBusinessMeasureExtentions( targetHne );
                    targetHne.getBusinessMeasures().addAll( bmel );
                }

                // This either re-puts the same placeholder object or registers the new one, so
                // each full name maps to one extension.
                rootHneGroup.put( fullMQName, targetHne );
            }
        }

    }

    /**
     * Wraps each measure the loader returns for the node, tying it to that node. A null or empty
     * result gives an empty list.
     */
    private List<BusinessMeasureExtension> getBusinessMeasureExtentions( HierarchyNodeExtension hne )
    		throws SQLException {
        List<BusinessMeasureExtension> bmList = new ArrayList<BusinessMeasureExtension>();

        List<BusinessMeasure> bms = mon4Loader.getHierarchyBusinessMeasures( hne );

        if ( bms != null && bms.size() > 0 ) {
            for ( int i = 0; i < bms.size(); i++ ) {
                BusinessMeasure bm = (BusinessMeasure) bms.get( i );
                BusinessMeasureExtension bme = new BusinessMeasureExtension( bm, hne );
                bmList.add( bme );
            }
        }

        return bmList;
    }

    /**
     * This is a live, sorted view of the map's keys.
     */
    public Set<String> getAllRootProcessName() {
        return this.hneGroupMap.keySet();
    }

    /**
     * The name must be a key of the group map, such as one from getAllRootProcessName. The set is
     * sorted and includes the root itself and any placeholder paths.
     */
    public Set<String> getAllSubFullMQNameByRootProcessName( String rootProcessName ) {
        return this.hneGroupMap.get( rootProcessName ).keySet();
    }

    public List<BusinessMeasureExtension> getBusinessMeasuresByFullMQName( String fullMQName )
    		throws UnExpectedMon424MetaDataException {

        // A null result from the lookup is turned into a logged exception, so callers never
        // receive a null list here.
        HierarchyNodeExtension hne = this.findHierarchyNodeByFullMQName( fullMQName );
        if ( hne == null ) {
            logger.severe( Messages.getString( "Mon4DataHierarchyHandler.CanNotFindHneByFullMQName" ) //$NON-NLS-1$
                    + fullMQName );
            throw new UnExpectedMon424MetaDataException( Messages
                    .getString( "Mon4DataHierarchyHandler.CanNotFindHneByFullMQName" ) + fullMQName ); //$NON-NLS-1$
        } else {
            return hne.getBusinessMeasures();
        }
    }

    public HierarchyNodeExtension findHierarchyNodeByFullMQName( String fullMQName ) {

        String rootProcessName = MapperUtil.getRootProcessNameByFullMQName( fullMQName );

        // Returns null when the root group exists but holds no entry for that full name.
        return this.hneGroupMap.get( rootProcessName ).get( fullMQName );
    }

    /**
     * @return Returns the readyHNEGroupMap.
     */
    public TreeMap<String, TreeMap<String, HierarchyNodeExtension>> getReadyHNEGroupMap() {
        // This returns the live map, not a copy, so changes by the caller affect every later
        // lookup.
        return hneGroupMap;
    }

    /**
     * @param readyHNEGroupMap
     *        the readyHNEGroupMap to set
     */
    public void setReadyHNEGroupMap( TreeMap<String, TreeMap<String, HierarchyNodeExtension>> readyHNEGroupMap ) {
        // Replacing the map redirects all lookups; the loader is not consulted again.
        this.hneGroupMap = readyHNEGroupMap;
    }

}
